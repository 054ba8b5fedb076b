/*
 * Fetches the game activity for the dialog's actId, then on the main thread dismisses the loading
 * reference. It toasts the server message unless the response has code 200 and data.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

suspend fun GameBoxDialog.getGameActivity(weakRefrence: LoadingWeakReference) {
    val result: BaseResponse<GameActBean>? = api?.getGameActivity(actId)
    withContext(Dispatchers.Main) {
        weakRefrence.dismiss()
        if (result?.code == 200 && result.data != null) {
            val bean: GameActBean = result.data!!
        } else {
            ToastUtil.show(result?.msg)
        }
    }
}

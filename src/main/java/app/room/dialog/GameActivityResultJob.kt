/*
 * Handles the game-activity response. The loading indicator is dismissed first in every case, and
 * a null response, a non-200 code or missing data ends in a toast of the server message.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean

fun gameActivityResultJob(loadingRef: LoadingWeakReference, response: BaseResponse<GameActBean>?, dialog: GameSingingDialog) {
    loadingRef.dismiss()
    if (response == null || response.code != 200 || response.data == null) {
        ToastUtil.show(response?.msg)
        return
    }
    val act: GameActBean = response.data!!
}

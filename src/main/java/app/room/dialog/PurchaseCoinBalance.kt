/*
 * Coroutine body that loads the balance and shows diamonds minus frozen diamonds in tvBalance, or
 * toasts the server message otherwise.
 */
package app.room.dialog

import android.text.Html
import cn.tjldxq.star.R
import com.blankj.utilcode.util.LogUtils
import toast.ToastUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PurchaseCoinBalance(private val dialog: GamePurchaseCoinDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(dialog) {
    val result = repository?.getUserBalance()
    if (result?.code == 200) {
        // Missing fields count as 0, so 500 diamonds with 120 frozen display 380.
        var diamond = result.data?.diamond ?: 0L
        diamond -= result.data?.freeze_diamond ?: 0L
        // A detached dialog makes requireContext throw, and that is only logged.
        try {
            val tmp = requireContext().resources.getString(R.string.room_charge_diamond_with_color_2, diamond.toString())
            binding.tvBalance.text = Html.fromHtml(tmp)
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
    } else {
        ToastUtil.show(result?.msg)
    }
}
}
}

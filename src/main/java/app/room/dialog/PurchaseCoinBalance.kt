package app.room.dialog

import android.text.Html
import cn.tjldxq.star.R
import com.blankj.utilcode.util.c_2
import toast.ToastUtil

suspend fun GamePurchaseCoinDialog.balance() {
    val result = repository?.fetchBalance()
    if (result?.code == 200) {
        var diamond = result.data?.diamond ?: 0L
        // Shown balance excludes frozen diamonds, e.g. 500 total minus 120 frozen shows 380.
        diamond -= result.data?.freeze_diamond ?: 0L
        // Formatting or view errors are logged, not thrown.
        try {
            val tmp = requireContext().resources.getString(R.string.room_charge_diamond_with_color_2, diamond.toString())
            binding.tvBalance.text = Html.fromHtml(tmp)
        } catch (e: Exception) {
            c_2.b(e.message)
        }
    } else {
        ToastUtil.e(result?.msg)
    }
}

/*
 * One Runnable whose job is chosen by kind. 0 passes data to ThrowUtil.raise, and 1 replaces a
 * StickerView's list with a Stickers payload. Any other value reads a payment result map and shows
 * success or failure. data and data2 must match the casts of the chosen branch, or run throws
 * ClassCastException.
 */
package app.payment

import android.text.TextUtils
import app.wallet.recharge.ChargeRechargeDialog
import toast.ToastUtil
import com.star.cosmo.common.bean.Stickers
import com.star.cosmo.common.ui.StickerView
import app.adapter.StickerAdapter

internal class MultiTaskRunnable(private val data: Any, private val kind: Int, private val data2: Any) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> ThrowUtil.raise(data)
            1 -> {
                val stickerView: StickerView = data as StickerView
                val stickers: Stickers = data2 as Stickers
                val newItems: List<Stickers.Sticker> = stickers.list
                val adapter: StickerAdapter = stickerView.stickerAdapter
                // Clear then addAll swaps the whole list, so notifyDataSetChanged redraws every
                // row.
                adapter.items.clear()
                adapter.items.addAll(newItems)
                adapter.notifyDataSetChanged()
            }

            else -> {
                val result: Map<String?, String?> = data as Map<String?, String?>
                val dialog: ChargeRechargeDialog = data2 as ChargeRechargeDialog
                var resultStatus: String? = null
                // Only resultStatus is kept from the map, and a missing key leaves it null.
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result.get(key)
                    } else if (TextUtils.equals(key, "result") || TextUtils.equals(
                            key,
                            "memo"
                        )
                    ) {
                        result.get(key)
                    }
                }
                // Success needs an exact match. A null status compares unequal in
                // TextUtils.equals, so it reports failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show("支付成功")
                    // If no callback is set, only the toast is shown.
                    dialog.resumeCallback?.invoke("refresh")
                } else {
                    ToastUtil.show("支付失败")
                }
            }
        }
    }
}

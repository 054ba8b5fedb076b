/*
 * Shows the owner's usable diamonds, total minus frozen, in tvDiamond, or toasts the server
 * message on failure.
 */
package app.room.dialog

import toast.ToastUtil

class LoudSpeakerBalanceTask(private val owner: LoudSpeakerDialog) {
    suspend fun run() {
        val response = owner.repository?.getUserBalance()
        if (response?.code == 200) {
            val data = response.data
            val total = data?.diamond ?: 0L
            val frozen = data?.freeze_diamond ?: 0L
            // For example, 500 total with 120 frozen shows "380 充值>".
            val value = total - frozen
            owner.tvDiamond.text = "$value 充值>"
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}

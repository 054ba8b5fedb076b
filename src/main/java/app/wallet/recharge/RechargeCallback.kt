/*
 * Fills the recharge dialog's package grid from a ChargeList answer. The adapter, three-column
 * layout and item click handler are set up on the first answer and reused after that.
 */
package app.wallet.recharge

import adapter.ChargeAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList

/** The packages of the recharge dialog's tab: shown in its list, a tap selects one (ChargeItemClickListener). */
class RechargeCallback(private val dialog: ChargeRechargeDialog) : LiveRequestCallback<ChargeList>(dialog) {
    override fun onSuccessful(response: BaseResponse<ChargeList>) {
        val list = dialog.binding.recyclerView
        // Setup runs only while the list has no ChargeAdapter, so later answers reuse it and don't
        // attach another click listener.
        val adapter = list.adapter as? ChargeAdapter ?: ChargeAdapter().also {
            list.layoutManager = GridLayoutManager(dialog.requireContext(), 3)
            list.adapter = it
            it.setOnItemClickListener(ChargeItemClickListener(dialog, it))
        }
        // The selection is cleared before the rows change, so no earlier package stays selected;
        // null data or a null list gives an empty grid.
        dialog.selectedCharge = null
        adapter.setNewInstance(response.data?.list?.toMutableList() ?: mutableListOf())
    }
}

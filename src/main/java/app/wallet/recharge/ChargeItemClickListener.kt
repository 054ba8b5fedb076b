/*
 * Handles a tap on a charge package. It marks only the tapped item as selected, stores that item
 * as the dialog's selectedCharge, then redraws the whole list so the old highlight clears. Every
 * item must be a ChargeList.Charge for the casts to hold.
 */
package app.wallet.recharge

import adapter.ChargeAdapter
import android.view.View
import com.star.cosmo.wallet.bean.ChargeList

class ChargeItemClickListener(
    private val owner: ChargeRechargeDialog,
    private val chargeAdapter: ChargeAdapter
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { index, o ->
            (o as ChargeList.Charge).isSelect = index == position
        }
        owner.selectedCharge = adapter.getItem(position) as ChargeList.Charge
        chargeAdapter.notifyDataSetChanged()
    }
}

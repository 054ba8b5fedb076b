/*
 * Fills each recharge package row: the coin count followed by "金币", the price after "¥", and the
 * row's selected state from the item's isSelect flag.
 */
package adapter

import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.wallet.bean.ChargeList

/** The recharge packages: coins and price; the selected one is marked. */
class ChargeAdapter : BaseQuickAdapter<ChargeList.Charge, BaseViewHolder>(R.layout.wallet_item_charge) {
    override fun convert(holder: BaseViewHolder, item: ChargeList.Charge) {
        holder.setText(R.id.tvCoin, "${item.coin}金币")
        holder.setText(R.id.tvPrice, "¥${item.price}")
        holder.itemView.isSelected = item.isSelect
    }
}

package wallet

import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.wallet.bean.Bill

/** The bill rows: title, time and the signed amount; the last row of the last page says so. */
class BillAdapter : BaseQuickAdapter<Bill, BaseViewHolder>(R.layout.wallet_item_bill), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Bill) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvAmount, (if (item.amount > 0) "+" else "") + item.amount)
        holder.setText(R.id.tvEnd, if (item.isEnd) "没有更多了" else "")
    }
}

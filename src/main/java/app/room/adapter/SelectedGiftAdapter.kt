package app.room.adapter

import app.account.sms.LoginPasswordClickListener
import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.GiftListBean

/** The gifts picked so far; a row's remove button takes its gift out and tells listener. */
class SelectedGiftAdapter : BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(R.layout.room_item_selected_gift) {
    fun interface OnItemRemovedListener {
        fun onItemRemoved()
    }

    @JvmField
    var listener: OnItemRemovedListener? = null

    override fun convert(holder: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<android.view.View>(R.id.tv_remove).setOnClickListener(LoginPasswordClickListener(this, 1, item))
    }
}

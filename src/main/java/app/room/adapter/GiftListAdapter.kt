package app.room.adapter

import android.widget.ImageView
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.Redemption

/** The gifts won (a box, a game round or a raffle): image, name and count. */
class GiftListAdapter(list: List<Redemption.Gift>?) :
    BaseQuickAdapter<Redemption.Gift, BaseViewHolder>(R.layout.room_item_redemption_gift, list?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Redemption.Gift) {
        holder.getView<ImageView>(R.id.iv_gift).load(item.gift_image)
        holder.setText(R.id.tv_gift_name, item.gift_name)
        holder.setText(R.id.tv_gift_num, "x${item.num}")
    }
}

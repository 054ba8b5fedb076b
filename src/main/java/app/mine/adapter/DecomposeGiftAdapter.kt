/*
 * Lists the returned gifts in rows of mine_item_decompose_gift. BaseQuickAdapter calls convert for
 * each row, which loads the image through Coil and fills in the name and count.
 */
package app.mine.adapter

import android.widget.ImageView
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.bean.DecomposesBean

/** The gifts a break returned (DecomposeSuccessDialog): image, name and count. */
class DecomposeGiftAdapter(gifts: MutableList<DecomposesBean.Gift>) :
    BaseQuickAdapter<DecomposesBean.Gift, BaseViewHolder>(R.layout.mine_item_decompose_gift, gifts) {
    override fun convert(holder: BaseViewHolder, item: DecomposesBean.Gift) {
        holder.getView<ImageView>(R.id.iv_img).load(item.gift_img)
        holder.setText(R.id.tv_name, item.gift_name)
        // The count gets an "x" prefix, so a gift_num of 3 shows "x3".
        holder.setText(R.id.tv_num, "x${item.gift_num}")
    }
}

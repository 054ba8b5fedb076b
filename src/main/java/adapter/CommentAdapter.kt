package adapter

import android.widget.ImageView
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.square.data.Comment
import userdata.UserDataManager

/** A moment's comments: avatar, name, text and likes; the delete entry only on the reader's own. */
class CommentAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.square_item_comment) {
    init {
        addChildClickViewIds(R.id.likePanel, R.id.avatar, R.id.momentPanel, R.id.ivGift, R.id.ivDelete, R.id.ivDeleteContainer)
    }

    override fun convert(holder: BaseViewHolder, item: Comment) {
        holder.getView<ImageView>(R.id.avatar).load(item.avatar)
        holder.setText(R.id.tv_name, item.userNikename ?: "")
        holder.setText(R.id.tv_content, item.content ?: "")
        holder.setText(R.id.tv_like_num, item.thumbsupNum.toString())
        val own = UserDataManager.getInstance().getLoginUser()?.userInfo?.user_id == item.userId
        holder.setGone(R.id.ivDeleteContainer, !own)
    }
}

/*
 * Fills a moment's comment rows and registers the avatar, moment, like and delete views as child
 * clicks. The like panel is selected when alreadyThumbsupFlag is 1.
 */
package adapter

import android.view.View
import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.square.data.Comment
import userdata.UserDataManager

/** A moment's comments: author, text (a reply names whom it answers), likes; delete on own comments. */
class CommentAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.square_item_comment) {
    init {
        addChildClickViewIds(R.id.avatar, R.id.momentPanel, R.id.likePanel, R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: Comment) {
        // Null when nobody is logged in. Null never equals item.userId, so the delete icon stays
        // hidden on every row.
        val me = UserDataManager.getInstance().getLoginUser()?.userInfo?.user_id
        // The reply prefix needs both a non-zero destUserId and a non-null destNikename. For
        // example, destNikename "A" with content "hi" gives "回复A：hi"; otherwise only the content
        // is shown.
        val text = if (item.destUserId != 0 && item.destNikename != null) "回复" + item.destNikename + "：" + item.content else item.content
        holder.setText(R.id.tvNickname, item.userNikename)
            .setText(R.id.tvContent, text)
            .setText(R.id.tvLikeNum, item.thumbsupNum.toString())
            .setGone(R.id.ivDelete, me != item.userId)
        holder.getView<View>(R.id.likePanel).isSelected = item.alreadyThumbsupFlag == 1
        holder.getView<AvatarPanel>(R.id.avatar).showAvatar(item.avatar)
    }
}

package adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.square.data.MomentsDetails

/**
 * The moments feed: author, text, images (one image large, else the first two side by side), likes
 * and comments of each moment; the follow and chat entries only on other users' moments. Taps on the row's entries go to the child click
 * listener.
 */
class RecommendAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_item_moments), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.likePanel, R.id.userAvatar, R.id.commentPanel, R.id.tvFollowState, R.id.ivGift, R.id.ivMore,
            R.id.ivImage, R.id.ivImage1, R.id.ivImage2)
    }

    override fun convert(holder: BaseViewHolder, item: MomentsDetails) {
        val mine = item.isMine()
        holder.setText(R.id.tvNickname, item.simpleUserInfo.nickname)
            .setText(R.id.tvContent, item.content)
            .setText(R.id.tvLikeNum, item.thumbsupNum.toString())
            .setText(R.id.tvCommentNum, item.commentNum.toString())
            .setText(R.id.tvFollowState, if (item.alreadyAttentionFlag == 1) "已关注" else "关注")
            .setGone(R.id.tvFollowState, mine)
            .setGone(R.id.ivGift, mine)
        holder.getView<View>(R.id.likePanel).isSelected = item.alreadyThumbsupFlag == 1
        holder.getView<AvatarPanel>(R.id.userAvatar).showAvatar(item.simpleUserInfo.avatar)
        val urls = item.imageUrls
        val image = holder.getView<ImageView>(R.id.ivImage)
        image.visibility = if (urls.size == 1) View.VISIBLE else View.GONE
        if (urls.size == 1) image.load(urls[0])
        holder.setGone(R.id.imagePanel, urls.size < 2)
        if (urls.size >= 2) {
            holder.getView<ImageView>(R.id.ivImage1).load(urls[0])
            holder.getView<ImageView>(R.id.ivImage2).load(urls[1])
        }
    }
}

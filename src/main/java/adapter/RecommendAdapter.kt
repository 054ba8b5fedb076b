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
 * The moments feed: author, text, first image, likes and comments of each moment; the follow and
 * chat entries only on other users' moments. Taps on the row's entries go to the child click
 * listener.
 */
class RecommendAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_item_moments), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.likePanel, R.id.userAvatar, R.id.commentPanel, R.id.tvFollowState, R.id.ivGift, R.id.ivMore)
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
        val image = holder.getView<ImageView>(R.id.ivImage)
        val url = item.imageUrls.firstOrNull()
        image.visibility = if (url == null) View.GONE else View.VISIBLE
        if (url != null) image.load(url)
    }
}

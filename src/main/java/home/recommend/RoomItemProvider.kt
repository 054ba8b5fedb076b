/*
 * Binds one recommended-room row in a multi-type list adapter and opens that room when the row is
 * tapped. convert fills in the cover, an optional three-part activity frame, the category icon,
 * name, title header and formatted heat value from the entity's room. It then shows up to four
 * seated-user avatars. onClick hands the room id and the room object to the RoomJoiner singleton,
 * using the top activity. Frame views are shown or hidden on every bind, and seat views are hidden
 * before being refilled.
 */
package home.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import cn.tjldxq.star.R
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.formatHotValue
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.imageThumbnail20dp
import com.star.cosmo.common.view.CommonRoundImageView
import com.star.cosmo.home.bean.QuickMultipleEntity
import ext.setVisible
import roomjoin.RoomJoiner
import dimens.DimensionUtils

class RoomItemProvider : BaseItemProvider<QuickMultipleEntity>() {

    /**
     * The adapter picks this provider for entities whose item type matches this value.
     */
    override val itemViewType: Int get() = 2
    override val layoutId: Int get() = R.layout.home_item_recommed_view

    /**
     * Does nothing when the entity has no room. The top activity is cast to FragmentActivity with
     * no check, so it must be one.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: QuickMultipleEntity, position: Int) {
        data?.room?.apply {
            val roomId = this.room_id
            RoomJoiner.getInstance().joinRoom(ActivityUtils.getTopActivity() as FragmentActivity, roomId, JoinRoomCallback(this))
        }
    }

    /**
     * Returning true consumes the long press, so no other long-press handling runs.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: QuickMultipleEntity, position: Int): Boolean {
        return true
    }

    override fun convert(helper: BaseViewHolder, data: QuickMultipleEntity) {
        val itemRoomContainer = helper.getView<View>(R.id.cl_title)
        val avatarView = helper.getView<ImageView>(R.id.iv_avatar)
        val nameView = helper.getView<TextView>(R.id.tv_name)
        val activeView = helper.getView<TextView>(R.id.tv_active)
        val categoryView = helper.getView<ImageView>(R.id.iv_tag)
        val seat1 = helper.getView<CommonRoundImageView>(R.id.iv_1)
        val seat2 = helper.getView<CommonRoundImageView>(R.id.iv_2)
        val seat3 = helper.getView<CommonRoundImageView>(R.id.iv_3)
        val seat4 = helper.getView<CommonRoundImageView>(R.id.iv_4)
        val frameView = helper.getView<ImageView>(R.id.iv_activity_frame)
        val activityAnim = helper.getView<ImageView>(R.id.iv_activity_anim)
        val activityAnimLeft = helper.getView<ImageView>(R.id.iv_activity_anim_left)

        // The cover loads as a 100dp thumbnail variant. It fades in over 100 ms, with corners
        // rounded by 12dp converted to pixels, and shows the placeholder until it arrives.
        val avatar = data?.room?.cover_path?.imageThumbnail100dp()

        avatarView.load(avatar) {
            crossfade(100)
            transformations(
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(12f).toFloat()
                )
            )
            placeholder(R.drawable.common_placeholder_img)
        }


        val frameUrls = data?.room?.room_frame_url
        // With fewer than three frame URLs, all three frame views are hidden so a recycled row shows nothing
        // left over from an earlier room.
        if (frameUrls.isNullOrEmpty() || frameUrls.size < 3) {
            frameView.setVisible(false)
            activityAnim.setVisible(false)
            activityAnimLeft.setVisible(false)
        } else {
            frameView.setVisible(true)
            activityAnim.setVisible(true)
            activityAnimLeft.setVisible(true)
            // The first three URLs feed the frame, the animation and the left animation
            frameView.load(frameUrls[0])
            activityAnim.load(frameUrls[1])
            activityAnimLeft.load(frameUrls[2])
        }

        categoryView.load(data?.room?.room_category_icon)

        nameView.text = data?.room?.room_name
        // The title header shows only when withTitle is true; a missing entity or flag hides it.
        itemRoomContainer.isVisible = data?.withTitle ?: false
        // A missing heat value is formatted as 0.
        activeView.text = (data?.room?.heat_value ?: 0L).formatHotValue()

        // All four seats are hidden first, so a list of, say, two avatars leaves only seat1 and
        // seat2 visible on a recycled row.
        data?.room?.seat_user_avatar_list?.apply {
            seat1.setVisible(false)
            seat2.setVisible(false)
            seat3.setVisible(false)
            seat4.setVisible(false)
            // Indices past 3 match no branch and are skipped, so at most four avatars appear. Each
            // one loads as a 20dp thumbnail.
            indices.forEach { index ->
                when(index) {
                    0 -> {
                        seat1.setVisible(true)
                        seat1.loadImage(get(index).imageThumbnail20dp())
                    }
                    1 -> {
                        seat2.setVisible(true)
                        seat2.loadImage(get(index).imageThumbnail20dp())
                    }
                    2 -> {
                        seat3.setVisible(true)
                        seat3.loadImage(get(index).imageThumbnail20dp())
                    }
                    3 -> {
                        seat4.setVisible(true)
                        seat4.loadImage(get(index).imageThumbnail20dp())
                    }
                }
            }
        }
    }

}

package app.moments.click

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account.sms.RouteNavigator
import app.common.base.BottomSheetListDialog
import callback.Invoker
import cn.tjldxq.star.R
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import coroutine.CoroutineLauncher
import square.recommend.AddAttentionCoroutine
import square.recommend.MomentsDeleteListener
import square.recommend.MomentsOptionListener
import square.recommend.PostMomentsEventTask
import square.recommend.SquareRecommendFragment2

/**
 * The constructor argument must be a SquareRecommendFragment2. Each click casts it and reads that
 * fragment's adapter, handler and view model.
 */
class MomentsItemClickListener(val adapter: Any) : OnItemChildClickListener, Invoker {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = this.adapter as SquareRecommendFragment2
        with(fragment) {
            when (view.id) {
                R.id.likePanel -> {
                    // getItem takes a data index. Redraws add headerCount because adapter rows
                    // include header views: with one header, item 3 is row 4.
                    val momentsDetails = recommendAdapter.getItem(position) as MomentsDetails
                    // The item changes and its row is redrawn at once, but the event task is
                    // posted only after the delay.
                    momentsDetails.thumbsupUpdate()
                    recommendAdapter.notifyItemChanged(position + headerCount)
                    // This clears every pending callback on this handler, so taps within 1000 ms
                    // post only the last task.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(PostMomentsEventTask(this, momentsDetails), 1000L)
                }

                R.id.userAvatar, R.id.avatar -> {
                    val momentsDetails = recommendAdapter.getItem(position) as MomentsDetails
                    RouteNavigator.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", momentsDetails.userId).navigation(requireActivity())
                }

                R.id.commentPanel -> {
                    val data = recommendAdapter.getItem(position) as MomentsDetails
                    RouteNavigator
                        .build("/module_square/CommentActivity")
                        .withString("extraMomentsDetail", data.toJson())
                        .navigation(activity)
                }

                R.id.tvFollowState -> {
                    val data = recommendAdapter.getItem(position) as MomentsDetails
                    pendingMoments = data
                    toggleVisibility(loadingRef, true)
                    // followUpdate runs before the param is built, so the request carries the flag
                    // as it stands after the toggle.
                    data.followUpdate()
                    val model: SquareRecommondViewModel = viewModel
                    val param = AddAttentionParam(
                        data.alreadyAttentionFlag,
                        data.userId
                    )
                    CoroutineLauncher.launch(model, AddAttentionCoroutine(model, param, null))
                    recommendAdapter.notifyItemChanged(position + headerCount)
                }

                R.id.ivGift -> {
                    RouteNavigator.build("/tuichat/TUIC2CChatActivity")
                        .withInt("chatType", 1)
                        .withString(
                            "chatId",
                            (recommendAdapter.getItem(position) as MomentsDetails).userId
                                .toString()
                        ).navigation()
                }

                R.id.ivMore -> {
                    val hostActivity = requireActivity() as AppCompatActivity
                    val moreDetails = recommendAdapter.getItem(position) as MomentsDetails

                    BottomSheetListDialog(hostActivity).apply {
                        // Own moments get one option and no icons. Others get two options with two
                        // icons in matching order.
                        if (moreDetails.isMine()) {
                            setOptions(listOf("删除"))
                            listener = MomentsDeleteListener(fragment, moreDetails)
                        } else {
                            setOptions(listOf("举报", "拉黑"))
                            iconResIds = listOf(
                                    R.mipmap.common_report_circle_icon,
                                    R.mipmap.common_alert_triangle_icon
                            )
                            listener = MomentsOptionListener(
                                moreDetails,
                                hostActivity,
                                fragment
                            )
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * target must be an ActionTarget, or the cast throws.
     */
    override fun invoke(target: Any?) {
        (target as ActionTarget).perform()
    }
}

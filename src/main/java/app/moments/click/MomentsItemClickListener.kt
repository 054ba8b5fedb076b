/*
 * Dispatches child-view taps in the recommended moments list. Actions are: liking with a debounced
 * delayed event, opening a profile, comments or chat, viewing images, toggling follow through a
 * coroutine, and a bottom sheet of more options. The constructor argument is cast to
 * SquareRecommendFragment2, and every branch runs with that fragment as receiver, using its
 * recommendAdapter, headerCount, handler, viewModel and loadingRef. position indexes the adapter's
 * data, and headerCount is added to it only when notifying rows. invoke casts its target to
 * ActionTarget and calls perform.
 */
package app.moments.click

import android.net.Uri
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.account.sms.RouteNavigator
import app.common.base.BottomSheetListDialog
import callback.Invoker
import cn.tjldxq.star.R
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import comment.CommentItem
import coroutine.CoroutineLauncher
import preview.ImageUtils
import square.recommend.AddAttentionCoroutine
import square.recommend.MomentsDeleteListener
import square.recommend.MomentsOptionListener
import square.recommend.PostMomentsEventTask
import square.recommend.SquareRecommendFragment2
import viewer.ViewerCallback
import viewer.ViewerImageLoader
import viewer.ViewerTransformer

class MomentsItemClickListener(val adapter: Any) : OnItemChildClickListener, Invoker {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // this.adapter, not the parameter of the same name, holds the fragment. Constructing the
        // listener with anything else makes this cast throw.
        val fragment = this.adapter as SquareRecommendFragment2
        with(fragment) {
            when (view.id) {
                R.id.likePanel -> {
                    val momentsDetails = recommendAdapter.getItem(position) as MomentsDetails
                    // The item is updated and its row redrawn at once, before any delayed task
                    // runs.
                    momentsDetails.thumbsupUpdate()
                    recommendAdapter.notifyItemChanged(position + headerCount)
                    // This clears the pending callback for this moment only, so taps on it within
                    // 1000 ms post only the last task.
                    handler.removeCallbacksAndMessages(momentsDetails)
                    // obj is set to momentsDetails so the next tap's
                    // removeCallbacksAndMessages(momentsDetails) matches this message.
                    // Message.obtain with a Runnable makes the handler run PostMomentsEventTask
                    // after 1000 ms.
                    handler.sendMessageDelayed(
                        Message.obtain(handler, PostMomentsEventTask(this, momentsDetails))
                            .apply { obj = momentsDetails },
                        1000L
                    )
                }

                R.id.userAvatar, R.id.avatar -> {
                    val momentsDetails = recommendAdapter.getItem(position) as MomentsDetails
                    // The profile page receives the author's userId under extraCommon.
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

                R.id.ivImage -> {
                    val data = recommendAdapter.getItem(position) as MomentsDetails
                    val uri = Uri.EMPTY
                    // Only the first image is shown, so imageUrls must have at least one entry.
                    val path = data.imageUrls[0]
                    val isGif = ImageUtils.isGif(data.imageUrls[0])
                    val momentsId = data.momentsId
                    val url = data.imageUrls[0]
                    val hostActivity = activity as FragmentActivity
                    val item = CommentItem(momentsId, path, isGif)
                    // The data provider holds a single item, so the viewer has exactly one page.
                    ImageViewerBuilder(
                        hostActivity,
                        ViewerImageLoader(), SimpleDataProvider(
                            item,
                            listOf(item)
                        ),
                        ViewerTransformer()
                    ).apply {
                        setViewerCallback(ViewerCallback())
                        val customizer = SimpleViewerCustomizer()
                        // The customizer is applied before show so its changes are in place when
                        // the viewer opens.
                        customizer.customize(this@with.activity as FragmentActivity, this)
                        show()
                    }
                    //显示图片
                }

                R.id.ivImage1 -> {
                    // ivImage1 and ivImage2 map to image indexes 0 and 1 of the same moment.
                    showImageViewer(0, recommendAdapter.getItem(position) as MomentsDetails)
                }

                R.id.ivImage2 -> {
                    showImageViewer(1, recommendAdapter.getItem(position) as MomentsDetails)
                }

                R.id.tvFollowState -> {
                    val data = recommendAdapter.getItem(position) as MomentsDetails
                    pendingMoments = data
                    toggleVisibility(loadingRef, true)
                    // followUpdate runs before AddAttentionParam is built, so the param carries
                    // alreadyAttentionFlag as it stands after that update.
                    data.followUpdate()
                    val model: SquareRecommondViewModel = viewModel
                    val param = AddAttentionParam(
                        data.alreadyAttentionFlag,
                        data.userId
                    )
                    // The coroutine is launched on the view model, and the row is redrawn right
                    // away without waiting for the result.
                    CoroutineLauncher.launch(model, AddAttentionCoroutine(model, param, null))
                    recommendAdapter.notifyItemChanged(position + headerCount)
                }

                R.id.ivGift -> {
                    // Opens a chat of type 1 whose chatId is the author's userId as a string, with
                    // no context passed to navigation.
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
                        // Your own moment offers one option, handled by MomentsDeleteListener.
                        // Other moments offer two, and their two icons line up with indexes 0 and
                        // 1.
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
     * Runs the action of whatever ActionTarget is passed in. Any other type makes the cast throw.
     */
    override fun invoke(target: Any?) {
        (target as ActionTarget).perform()
    }
}

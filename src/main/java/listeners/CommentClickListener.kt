/*
 * Handles UI and player callbacks with one listener class. Each callback casts target to a
 * different type. A comment-screen child tap likes, opens a profile, starts a reply or confirms a
 * delete. A room-list row tap joins that row's room. A player event passes on the current media
 * metadata. An instance built for one kind of target throws ClassCastException if any other
 * callback is invoked.
 */
package listeners

import app.audio.panel.CommonAlertDialog
import android.view.View
import app.home.RoomEntryAction
import app.home.RoomListFragment
import cn.tjldxq.star.R
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.ui.CommentActivity
import dialog.DialogHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import keyboard.KeyboardUtils
import app.account.sms.RouteNavigator as ARoute
import com.chad.library.adapter.base.BaseQuickAdapter
import roomjoin.RoomJoiner as RoomManager
import square.CommentTextWatcher
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.ExoPlayerImpl as PlayerImpl
import com.google.android.exoplayer2.Player
import coroutine.CoroutineLauncher.launch

class CommentClickListener(private val target: Any) : ListenerSet.Event<Player.Listener>, OnItemClickListener,
    OnItemChildClickListener {
    /**
     * The watcher attached for the current reply is kept so the next reply can detach it. It is
     * null until the first reply.
     */
    private var commentTextWatcher: CommentTextWatcher? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as CommentActivity
        val commentAdapter = activity.commentAdapter
        when (view.id) {
            R.id.likePanel -> {
                // The row's item must be a Comment, or the cast throws.
                val comment = commentAdapter.data[position] as Comment
                //    切换评论的点赞状态
                comment.thumbsupUpdate()
                // The flag is read after the local toggle, so the request carries the new like
                // state.
                val commentLikeParam =
                    CommentLikeParam(comment.commentId, comment.momentsId, comment.alreadyThumbsupFlag)
                //    刷新服务端点赞的数据状态
                val model = activity.viewModel
                // The like request runs through the view model in a launched coroutine, separate
                // from this click handler.
                launch(model) {
                    model.like(commentLikeParam)
                }
                // The row is redrawn from the locally toggled comment.
                commentAdapter.notifyItemChanged(position)
            }
            R.id.avatar -> {
                val comment = commentAdapter.data[position] as Comment
                //  跳转到他人页
                ARoute.build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", comment.userId).navigation(activity)
            }
            R.id.momentPanel -> {
                val binding = activity.mBinding
                //  软键盘已弹出时收起，否则开始回复该评论
                if (KeyboardUtils.keyboardHeight(activity.getWindow()) > 0) {
                    KeyboardUtils.hideKeyboard(binding.inputContent)
                } else {
                    activity.replyComment = (commentAdapter.data[position] as Comment)
                    //   设置焦点
                    binding.inputContent.requestFocus()
                    // Removing the previous watcher before setText("") keeps it from seeing the
                    // clear, and stops watchers from stacking up over several replies.
                    commentTextWatcher?.let { binding.inputContent.removeTextChangedListener(it) }
                    binding.inputContent.setText("")
                    //   hint = 评论昵称
                    binding.inputContent.setHint("回复" + activity.replyComment!!.userNikename + ":")
                    KeyboardUtils.showKeyboard(binding.inputContent)
                    // A new watcher is built on each reply and attached only after the text and
                    // hint are reset.
                    commentTextWatcher = CommentTextWatcher(activity).also { binding.inputContent.addTextChangedListener(it) }
                }
            }
            // Gift taps are consumed with no action.
            R.id.ivGift -> Unit
            R.id.ivDelete, R.id.ivDeleteContainer -> {
                val dialog = CommonAlertDialog()
                dialog.title = ("确认删除该评论吗？")
                dialog.positiveText = ("确认")
                dialog.negativeText = ("取消")
                //    删除评论
                dialog.positiveListener = { activity.deleteComment(position) }
                DialogHelper.show(dialog, activity)
            }
        }
    }

    /**
     * Rows whose entity has no room are ignored. Otherwise the room is joined from the fragment's
     * activity, with the entity wrapped in a RoomEntryAction.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as RoomListFragment
        val data = adapter.data as ArrayList<QuickMultipleEntity>
        val entity = data[position]
        val room = entity.room
        if (room != null) {
            val roomId = room.room_id
            RoomManager.getInstance().joinRoom(fragment.requireActivity(), roomId, RoomEntryAction(entity))
        }
    }

    override fun invoke(listener: Player.Listener) {
        // Each player listener receives the player's current media metadata.
        listener.onMediaMetadataChanged((target as PlayerImpl).mediaMetadata)
    }
}

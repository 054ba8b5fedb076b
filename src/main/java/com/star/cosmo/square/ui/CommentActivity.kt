package com.star.cosmo.square.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.CommentAdapter
import app.common.base.BottomSheetListDialog
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.MomentsDetails
import coroutine.CoroutineLauncher
import databinding.CommentBinding
import listeners.CommentClickListener
import square.recommend.BaseCommentActivity
import square.recommend.ChatNavClick
import square.recommend.CommentBackClick
import square.recommend.CommentMoreOption
import square.recommend.CommentRefreshOption
import square.recommend.CommentSendClick
import square.recommend.DeleteCommentCallback
import square.recommend.DeleteCommentTask
import square.recommend.LoadCommentsTask
import square.recommend.ProfileNavClick
import toast.ToastUtil
import util.JsonUtils

/**
 * A moment with its comments (/module_square/CommentActivity, extra "extraMomentsDetail": the
 * moment as JSON): send a comment or a reply, like or delete a comment, the moment's more menu (delete
 * an own moment; report or block another's), the author's page and chat, back.
 */
@Route(path = "/module_square/CommentActivity")
class CommentActivity : BaseCommentActivity<CommentBinding, CommentViewModel>() {
    val viewModel: CommentViewModel by viewModels()

    /** The moment, read from the extra; null when the extra is missing or malformed. */
    var momentsDetails: MomentsDetails? = null

    /** The comment the next send answers, or null for a comment on the moment. */
    @JvmField
    var replyComment: Comment? = null

    lateinit var commentAdapter: CommentAdapter

    /** The comments' page loaded last, from 1. */
    var page = 1

    val loadingDialog: LoadingWeakReference get() = loadingRef

    val viewBinding: CommentBinding get() = binding
    val mBinding: CommentBinding get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        momentsDetails = JsonUtils.fromJson(intent.getStringExtra("extraMomentsDetail"), MomentsDetails::class.java)
        momentsDetails?.buildImageUrls()
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(): CommentBinding = CommentBinding.inflate(layoutInflater)

    override fun initView(binding: CommentBinding) {
        val details = momentsDetails
        binding.tvNickname.text = details?.simpleUserInfo?.nickname
        binding.tvContent.text = details?.content
        binding.avatar.showAvatar(details?.simpleUserInfo?.avatar)
        binding.ivChat.visibility = if (details == null || details.isMine()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener { CommentBackClick(this).invoke(it) }
        binding.avatar.setOnClickListener { ProfileNavClick(this).invoke(it) }
        binding.ivChat.setOnClickListener { ChatNavClick(this).invoke(it) }
        binding.btnSend.setOnClickListener { CommentSendClick(this).invoke(it) }
        binding.ivMore.setOnClickListener { showMoreMenu() }
        commentAdapter = CommentAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = commentAdapter
        commentAdapter.setOnItemChildClickListener(CommentClickListener(this))
        loadComments(false)
    }

    override fun observeData() {
        viewModel.commentListData.observe(this) { data ->
            val comments = data?.commentList ?: emptyList()
            if (page == 1) commentAdapter.setList(comments) else commentAdapter.addData(comments)
            binding.tvCommentNum.text = getString(R.string.square_comment_count, data?.total ?: 0)
        }
        viewModel.loadMessage.observe(this) { msg -> msg?.let { ToastUtil.show(it) } }
        viewModel.submitResult.observe(this) { result ->
            if (result != null) {
                loadingRef.dismiss()
                replyComment = null
                binding.commentInput.hint = getString(R.string.square_comment_hint)
                ToastUtil.show("评论成功")
                reloadComments()
                loadComments(false)
            }
        }
        viewModel.submitMessage.observe(this) { msg ->
            msg?.let {
                loadingRef.dismiss()
                ToastUtil.show(it)
            }
        }
        viewModel.deleteResult.observe(this) { result ->
            if (result != null) {
                loadingRef.dismiss()
                ToastUtil.show("动态已删除")
                finish()
            }
        }
        viewModel.deleteMessage.observe(this) { msg ->
            msg?.let {
                loadingRef.dismiss()
                ToastUtil.show(it)
            }
        }
    }

    /** Starts over at the first page of comments. */
    fun reloadComments() {
        page = 1
    }

    /** Loads the next page when loadMore, else the current page again. */
    fun loadComments(loadMore: Boolean) {
        val details = momentsDetails ?: return
        if (loadMore) page++
        CoroutineLauncher.launch(viewModel, LoadCommentsTask(viewModel, details.momentsId, page, null))
    }

    /** Deletes the comment at position (a data index); DeleteCommentCallback reloads the list. */
    fun deleteComment(position: Int) {
        val details = momentsDetails ?: return
        val comment = commentAdapter.data[position]
        loadingRef.show()
        CoroutineLauncher.launch(
            viewModel,
            DeleteCommentTask(viewModel, details.momentsId, comment.commentId, DeleteCommentCallback(this), null),
        )
    }

    /** Own moments can be deleted; others' reported or their author blocked. */
    private fun showMoreMenu() {
        val details = momentsDetails ?: return
        BottomSheetListDialog(this).apply {
            if (details.isMine()) {
                setOptions(listOf("删除"))
                listener = CommentRefreshOption(this@CommentActivity)
            } else {
                setOptions(listOf("举报", "拉黑"))
                iconResIds = listOf(R.mipmap.common_report_circle_icon, R.mipmap.common_alert_triangle_icon)
                listener = CommentMoreOption(this@CommentActivity)
            }
        }.show()
    }
}

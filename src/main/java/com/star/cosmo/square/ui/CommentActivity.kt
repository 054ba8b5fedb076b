package com.star.cosmo.square.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.CommentAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.MomentsDetails
import databinding.SquareActivityCommentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.CommentClickListener
import org.json.JSONObject
import square.recommend.BaseCommentActivity
import toast.ToastUtil
import util.JsonUtils

/**
 * A moment's comments (/module_square/CommentActivity, extra "extraMomentsDetail": the moment as
 * JSON). Row taps go to listeners.CommentClickListener: like, the author's page, reply, delete.
 */
@Route(path = "/module_square/CommentActivity")
class CommentActivity : BaseCommentActivity<SquareActivityCommentBinding, CommentViewModel>() {
    val viewModel: CommentViewModel by viewModels()
    val commentAdapter = CommentAdapter()

    /** The comment the input replies to, null while it comments on the moment. */
    var replyComment: Comment? = null

    val mBinding: SquareActivityCommentBinding get() = binding

    /** The moment whose comments these are. */
    val moment: MomentsDetails by lazy {
        JsonUtils.fromJson(intent.getStringExtra("extraMomentsDetail"), MomentsDetails::class.java) ?: MomentsDetails()
    }

    override fun createBinding(): SquareActivityCommentBinding = SquareActivityCommentBinding.inflate(layoutInflater)

    override fun initView(binding: SquareActivityCommentBinding) {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvMoment.text = moment.content
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = commentAdapter
        commentAdapter.setOnItemChildClickListener(CommentClickListener(this))
    }

    /** Deletes the comment at position on the server (v1/moments/comment/delete), then from the list. */
    fun deleteComment(position: Int) {
        val comment = commentAdapter.data.getOrNull(position) ?: return
        val repository = viewModel.repository
        lifecycleScope.launch {
            val params = JSONObject().put("comment_id", comment.commentId).put("moments_id", comment.momentsId)
            val response = runCatching {
                withContext(Dispatchers.IO) { repository.api.deleteComment(repository.body(params)) }
            }.getOrNull()
            if (response?.code == 200) {
                commentAdapter.data.remove(comment)
                commentAdapter.notifyDataSetChanged()
            } else {
                ToastUtil.show(response?.msg ?: "网络异常")
            }
        }
    }
}

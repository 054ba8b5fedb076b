/*
 * Shows the follow and fans tabs as paged lists that grow by load more and restart on refresh.
 * Each fragment keeps a page counter and launches its loader from RelationCoroutines. It observes
 * the view model's list and message LiveData and hands each posted page or failure to the shared
 * helpers, which update the adapter, the refresh spinner and the state layout. showPage reads the
 * fragment's page when the answer arrives, so page must still hold the page that was requested.
 */
package app.ui.relation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.FansAdapter
import adapter.FollowAdapter
import cn.tjldxq.star.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import coroutine.CoroutineLauncher
import databinding.RelationListBinding
import kotlinx.coroutines.CoroutineScope
import listeners.HomeClickListener

/**
 * A page of 20 rows at a time into adapter: page 1 replaces the rows, later pages append, a short
 * page ends load more; a failure ends the refresh and a running load more.
 */
private fun <T> RelationListBinding.showPage(adapter: BaseQuickAdapter<T, *>, page: Int, rows: List<T>) {
    refreshLayout.isRefreshing = false
    val module = adapter.loadMoreModule
    // Page 1 drops the earlier rows, so a refresh never mixes old and new results.
    if (page == 1) adapter.setList(rows) else adapter.addData(rows)
    // For example, a page 3 answer with 7 rows is appended and ends load more, while a full page
    // of 20 keeps it open.
    if (rows.size < 20) module.loadMoreEnd(false) else module.loadMoreComplete()
    // The empty view appears only for an empty first page; an empty later page leaves the loaded
    // rows on screen.
    if (page == 1 && rows.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
}

private fun RelationListBinding.showFailure(adapter: BaseQuickAdapter<*, *>) {
    refreshLayout.isRefreshing = false
    // Only a running load more is marked failed; a failed refresh leaves the footer as it was.
    if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
    // The error view appears only when nothing is loaded yet; otherwise the earlier rows stay
    // visible.
    if (adapter.data.isEmpty()) stateLayout.showError()
}

/**
 * userIdAt maps a row position to a user id; null, as for a position past the data, makes the tap
 * do nothing.
 */
private fun BaseQuickAdapter<*, *>.openProfileOnAvatar(userIdAt: (Int) -> Int?) {
    setOnItemChildClickListener { _, view, position ->
        val userId = userIdAt(position)
        if (view.id == R.id.iv_avatar && userId != null) {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId)
                .navigation(view.context)
        }
    }
}

/** The relationship screen's tab 0: the users the reader follows (v1/relation/attentionList). */
class FollowFragment : HiltFollowBaseFragment<RelationListBinding, RelationshipViewModel>() {
    private val viewModel: RelationshipViewModel by viewModels()
    val adapter = FollowAdapter()
    var page = 1

    override fun createBinding(): RelationListBinding = RelationListBinding.inflate(layoutInflater)

    override fun initView(binding: RelationListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        // page is advanced before the load so the loader asks for the next page; the message
        // observer steps it back on failure.
        adapter.loadMoreModule.setOnLoadMoreListener { page++; loadData() }
        binding.refreshLayout.setOnRefreshListener(HomeClickListener(this))
        adapter.openProfileOnAvatar { adapter.data.getOrNull(it)?.user_id }
    }

    override fun initObserver() {
        viewModel.followList.observe(this) { mBinding.showPage(adapter, page, it) }
        viewModel.followMessage.observe(this) {
            // Stepping back only during load more undoes that listener's increment, so the next
            // attempt retries the same page; a failed first load keeps page at 1.
            if (adapter.loadMoreModule.isLoading) page--
            mBinding.showFailure(adapter)
        }
    }

    override fun initData() {
        mBinding.stateLayout.showLoading()
        loadData()
    }

    fun loadData() {
        // The loader captures page at launch, so page must be set before this call.
        CoroutineLauncher.launch(viewModel, FollowListCoroutine(viewModel, page, null).asBlock())
    }
}

/** The relationship screen's tab 1: the reader's fans (v1/user/fansList). */
class FansFragment : HiltFansBaseFragment<RelationListBinding, RelationshipViewModel>() {
    private val viewModel: RelationshipViewModel by viewModels()
    val adapter = FansAdapter()
    var page = 1

    override fun createBinding(): RelationListBinding = RelationListBinding.inflate(layoutInflater)

    override fun initView(binding: RelationListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { page++; loadData() }
        binding.refreshLayout.setOnRefreshListener {
            // Back to 1 so showPage replaces the rows instead of appending them.
            page = 1
            loadData()
        }
        adapter.openProfileOnAvatar { adapter.data.getOrNull(it)?.user_id }
    }

    override fun initObserver() {
        viewModel.fansList.observe(this) { mBinding.showPage(adapter, page, it) }
        viewModel.fansMessage.observe(this) {
            if (adapter.loadMoreModule.isLoading) page--
            mBinding.showFailure(adapter)
        }
    }

    override fun initData() {
        mBinding.stateLayout.showLoading()
        loadData()
    }

    fun loadData() {
        CoroutineLauncher.launch(viewModel, PosterEntryPoint(viewModel, page, null).asBlock())
    }
}

/** A coroutine class as the block CoroutineLauncher runs. */
private fun (suspend (CoroutineScope) -> Unit).asBlock(): suspend CoroutineScope.() -> Unit = { this@asBlock(this) }

/*
 * Shows notices in a RecyclerView fed by the view model's noticeList LiveData. onResume and
 * OrderEvent reset page to 1 and call loadNotices, which launches FetchNoticeMessageContinuation.
 * The result arrives back through the observer registered in onPreLoad. Load-more is wired in
 * onPostLoad through LoadMoreListener, which receives this fragment.
 */
package app.chat.messages

import adapter.NoticeMessageAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.annotation.BindEventBus
import com.star.cosmo.common.view.SpacingItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import databinding.ChatListBinding
import dimens.DimensionUtils
import events.OrderEvent
import coroutine.CoroutineLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import roomclick.RoomClickDispatcher
import app.room.gift.NoticeDiffCallback
import views.ViewUtils

/**
 * 房间消息
 */
@BindEventBus
class RoomMessageFragment2 : BaseHiltBindingInitFragment<ChatListBinding>() {
    var page = 1
    private var isLoading = false
    private val viewModel by viewModels<RoomMessageViewModel>()
    private val adapter by lazy { NoticeMessageAdapter() }

    override fun ChatListBinding.initView() {
        // The unread label is the one onOrderEvent shows; its taps go to RoomClickDispatcher with
        // kind 2.
        mBinding.tvUnReadCount.setOnClickListener(RoomClickDispatcher(this@RoomMessageFragment2, 2))
        recyclerView.also {
            it.adapter = adapter
            it.layoutManager = SmoothScrollLayoutManager(activity)
            it.addItemDecoration(SpacingItemDecoration(DimensionUtils.dpToPx(8f)))
        }
        adapter.setDiffCallback(NoticeDiffCallback())
        // A blank view serves as the empty state, so an empty list shows nothing.
        adapter.setEmptyView(View(requireContext()))
        adapter.setOnItemChildClickListener(com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.a_2())
    }

    override fun onPreLoad() {
        viewModel.noticeList.observe(this) { response ->
            response?.let {
                // On a first-page result, old rows are dropped outright before the diff, so the
                // refreshed list is not diffed against stale pages.
                if (page == 1) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                // first carries isEnd: true ends load-more for good, while false marks this load
                // done so another can be triggered.
                if (it.first) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // The copy gives the adapter its own snapshot, apart from the view model's list
                // that later pages keep appending to.
                adapter.setDiffNewData(it.second.toMutableList())
                // Reset after each delivered result.
                isLoading = false
            }
        }
    }

    override fun onPostLoad() {
        adapter.loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this))
    }

    fun loadNotices(page: Int) {
        CoroutineLauncher.launch(viewModel) { FetchNoticeMessageContinuation(viewModel, page).invoke() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderEvent(event: OrderEvent) {
        // Assumes the layout manager is a LinearLayoutManager.
        val isFirstVisible =
            (mBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
        // When the user has scrolled away from the top, only the "new message" label is shown, so
        // their scroll position is kept. At the top, page 1 is reloaded.
        if (!isFirstVisible) {
            ViewUtils.setVisible(mBinding.tvUnReadCount, true)
            mBinding.tvUnReadCount.text = "新消息"
        } else {
            page = 1
            loadNotices(page)
        }
    }

    override fun inflateBinding(): ChatListBinding {
        return ChatListBinding.inflate(layoutInflater)
    }

    /**
     * Every resume reloads the first page.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadNotices(page)
    }
}

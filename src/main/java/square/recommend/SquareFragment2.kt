/*
 * Shows a paged feed of recommended moments in a RecyclerView, with pull-to-refresh, load-more and
 * a banner header that is added at most once. Requests go out through the ViewModel, and the
 * results come back as LiveData; observeViewModel turns them into list changes and state-layout
 * switches. The feed uses a 20-item page size, and the page field decides whether a result
 * replaces the list or is appended. EventBus SquareEvent messages change rows in place, either
 * follow flags or whole items. A main-thread handler posts a delayed runnable after setup, after
 * each non-empty first page and on every resume, and onDestroyView clears all pending posts.
 */
package square.recommend

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.tjldxq.star.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.toggleVisibility
import dimens.DimensionUtils
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.common.view.svga.SvgaStartDispatcher
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.moments.click.MomentsItemClickListener
import app.moments.click.MomentsClickListener
import app.moments.click.MomentsRefreshListener
import app.moments.click.MomentsLoadMoreListener
import adapter.AvatarFrameCallback
import adapter.RecommendAdapter
import adapter.SquareBannerAdapter
import annotations.RegisterEventBus
import databinding.SquareRecommendBinding
import toast.ToastUtil
import viewer.ViewerCallback
import viewer.ViewerImageLoader
import viewer.ViewerItems
import viewer.ViewerTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
open class SquareRecommendFragment2 : BaseHiltFragment<SquareRecommendBinding>() {

    /**
     * Assigned in initViews; any use before that throws because the property is lateinit.
     */
    lateinit var recommendAdapter: RecommendAdapter
    /**
     * The same list is handed to the adapter with setNewInstance. Later code calls addAll or clear
     * on it and then notifies the adapter, so it relies on the adapter showing this exact list.
     */
    private lateinit var list: ArrayList<MomentsDetails>

    /**
     * 列表上方 header 数量（banner）
     */
    var headerCount = 0


    /**
     * Kept so that onDestroyView can unregister the same observer from SvgaStartDispatcher.
     */
    private var viewerListener: SvgaStartObserver? = null

    /**
     * Scoped to this fragment through the viewModels delegate.
     */
    val viewModel by viewModels<SquareRecommondViewModel>()


    /**
     * Set once the first non-empty banner list has been shown, so later emissions never add a
     * second header.
     */
    private var bannerShown: Boolean = false
    /**
     * Sent as a type-3 SquareEvent when emptyState fires, then cleared so it is posted only once.
     */
    var pendingMoments: MomentsDetails? = null

    /**
     * The value 1 marks a first-page load, which replaces the list; any other value appends.
     * refresh() resets it to 1.
     */
    var page = 1

    /**
     * All delayed posts go through this main-looper handler, so removeCallbacksAndMessages(null)
     * can cancel every one of them.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun createBinding(): SquareRecommendBinding {
        return SquareRecommendBinding.inflate(layoutInflater)
    }

    override fun SquareRecommendBinding.initViews() {
        setupStateLayouts()
        recommendAdapter = RecommendAdapter(activity as AppCompatActivity)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyerview.layoutManager = linearLayoutManager
        list = ArrayList()
        recyerview.adapter = recommendAdapter
        recommendAdapter.setNewInstance(list)
        recommendAdapter.notifyDataSetChanged()

        // 子控件点击事件
        recommendAdapter.setOnItemChildClickListener(MomentsItemClickListener(this@SquareRecommendFragment2))
        recommendAdapter.setOnItemClickListener(MomentsClickListener(this@SquareRecommendFragment2))
        (recyerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        swipeRefreshLayout.setOnRefreshListener(MomentsRefreshListener(this@SquareRecommendFragment2))
        //加载更多
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.addLoadMoreModule(recommendAdapter)
        recommendAdapter.loadMoreModule.setOnLoadMoreListener(MomentsLoadMoreListener(this@SquareRecommendFragment2))
        mBinding.stateLayout.onError(ErrorMessageBinder.INSTANCE)
        // Subclass hook, run after the adapter and listeners are in place but before the scroll
        // listener is added.
        initData()
        mBinding.recyerview.addOnScrollListener(ScrollIdleListener(this@SquareRecommendFragment2))
        postDelayedRefresh()
    }

    open fun initData() {}

    override fun observeViewModel() {
        viewModel.momentsData.observe(this) { data ->
            data?.let { momentsData ->
                momentsData.momentsDetailsList?.forEach { it.buildImageUrls() }
                // A null list is treated as empty, so the paging checks below still run.
                val items = momentsData.momentsDetailsList ?: emptyList()
                mBinding.run {
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    if (recommendAdapter.loadMoreModule.isLoading) {
                        recommendAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // A first page enables load-more only when it is full (20 or more items). It
                    // then clears the list so the new items replace the old ones.
                    if (page == 1) {
                        if (items.isNotEmpty()) {
                            if (items.size >= 20) recommendAdapter.loadMoreModule.isEnableLoadMore = true
                            stateLayout.showContent()
                            postDelayedRefresh()
                        } else {
                            stateLayout.showEmpty()
                        }
                        list.clear()
                        recommendAdapter.notifyDataSetChanged()
                    }
                    // A page shorter than the request size of 20 ends load-more. For example, 7
                    // items on page 2 calls loadMoreEnd, and so does an empty first page.
                    if (items.size < 20) {
                        recommendAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    if (items.isNotEmpty()) {
                        list.addAll(items)
                        // Appended rows are inserted after the header. With 20 rows and a banner
                        // (headerLayoutCount 1), 7 new items give notifyItemRangeInserted(27 - 7 +
                        // 1 = 21, 7).
                        if (page == 1) recommendAdapter.notifyDataSetChanged()
                        else recommendAdapter.notifyItemRangeInserted(
                            list.size - items.size + recommendAdapter.headerLayoutCount,
                            items.size
                        )
                    }
                }
            }
        }
        // This text is treated as a failure message. During a pull-to-refresh it only stops the
        // spinner. Otherwise page 1 shows it in the error layout and later pages show it as a
        // toast.
        viewModel.recommendTitle.observe(this) { title ->
            title?.let {
                mBinding.run {
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        when (page) {
                            1 -> stateLayout.showError(it)
                            else -> ToastUtil.show(it)
                        }
                    }
                }
            }
        }
        viewModel.recommendSubtitle.observe(this) { subtitle ->
            subtitle?.let { }
        }
        viewModel.recommendUrl.observe(this) { url ->
            url?.let { }
        }
        viewModel.banners.observe(this) { banners ->
            banners?.let { banners ->
                if (!bannerShown && banners.isNotEmpty()) {
                    bannerShown = true
                    val adapter = SquareBannerAdapter(banners)
                    val view = View.inflate(activity, R.layout.square_banner_panel, null)
                    view.findViewById<Banner<*, SquareBannerAdapter>>(R.id.banner)!!.apply {
                        setAdapter(adapter).addBannerLifecycleObserver(this@SquareRecommendFragment2)
                            .setIndicator(CircleIndicator(requireContext()))
                            .setIndicatorGravity(1)
                            .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                            .setIndicatorWidth(
                                DimensionUtils.dpToPx(0F),
                                DimensionUtils.dpToPx(7F)
                            ).setBannerRound(DimensionUtils.dpToPx(16F).toFloat())
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                            .setOnBannerListener(BannerClickListener(banners, this@SquareRecommendFragment2))
                    }
                    recommendAdapter.addHeaderView(view)
                    // headerCount maps layout positions to data indexes in onSquareMessageUpdate
                    // and refreshVisibleAvatars.
                    headerCount++
                }
            }
        }
        viewModel.shareText.observe(this) { text ->
            text?.let { }
        }
        viewModel.emptyState.observe(this) { empty ->
            empty?.let {
                // The posted type-3 event also reaches this fragment's own subscriber, which
                // copies the follow flag to every row of that user.
                pendingMoments?.let {
                    EventBus.getDefault()
                        .post(SquareEvent(3, it.userId, it))
                }
                toggleVisibility(loadingRef, false)
                pendingMoments = null
            }
        }
        viewModel.errorMessage.observe(this) { msg ->
            msg?.let {
                toggleVisibility(loadingRef, false)
            }
        }
        viewModel.pageNumber.observe(this) { num ->
            num?.let {
                toggleVisibility(loadingRef, false)
                // The emitted value is matched against momentsId. If no row matches (-1), nothing
                // is removed, but the toast still shows.
                val removeItem = recommendAdapter.data.indexOfFirst { momentsDetails ->
                    momentsDetails.momentsId == it
                }

                if (removeItem >= 0) {
                    recommendAdapter.data.removeAt(removeItem)
                    // Adapter positions include header views, so the data index is shifted by
                    // headerLayoutCount.
                    recommendAdapter.notifyItemRemoved(removeItem + recommendAdapter.headerLayoutCount)
                }
                ToastUtil.show("动态已删除")
            }
        }
        viewModel.toastMessage.observe(this) { msg ->
            msg?.let {
                toggleVisibility(loadingRef, false)
                ToastUtil.show(it)
            }
        }
        val observer = SvgaStartObserver(this)
        viewerListener = observer
        // The observer is registered with this fragment as its first argument and is unregistered
        // in onDestroyView.
        SvgaStartDispatcher.register(this, observer)
    }

    open fun setupStateLayouts() {
        mBinding.run {
            stateLayout.emptyLayout = R.layout.common_layout_empty
            stateLayout.errorLayout = R.layout.common_layout_error
            stateLayout.loadingLayout = R.layout.common_layout_loading
        }
    }

    override fun loadInitialData() {
        // The loading layout stays up until momentsData or recommendTitle switches it. Both loads
        // start here, and loadMoments uses the current page.
        mBinding.stateLayout.showLoading()
        loadMoments()
        viewModel.loadInitialMoments()
    }

    fun showImageViewer(index: Int, item: MomentsDetails) {
        val activity = requireActivity()
        val imageUrls = item.imageUrls

        val transformer = ViewerTransformer()
        // Given the viewer items before the data provider is built, so they carry data from this
        // moment.
        val viewerInitializer = CommentIdAssigner(item)
        if (index <= imageUrls.size) {
            // ViewerItems.build turns the start index and the URL list into the initial entity and
            // the full viewer list, and both go to SimpleDataProvider.
            val (entity, viewers) = ViewerItems.build(index, imageUrls)
            viewerInitializer.invoke(viewers)
            val dataProvider = SimpleDataProvider(entity, viewers)
            val launcher = ImageViewerBuilder(activity, ViewerImageLoader(), dataProvider, transformer)
            launcher.setViewerCallback(ViewerCallback())
            SimpleViewerCustomizer().customize(activity, launcher)
            launcher.show()
        }
    }

    open fun loadMoments() {
        // The page size of 20 here is the threshold that the momentsData observer uses to decide
        // whether more pages exist.
        viewModel.loadMoments(MomentListParam(page, 20, 0))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewerListener?.let { SvgaStartDispatcher.unregister(it) }
        // The null token removes every pending callback on this handler, including queued delayed
        // refreshes, so none run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each call adds a new post without removing the previous one, so several delayed
        // runnables can be pending at once.
        postDelayedRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareMessageUpdate(message: SquareEvent) {
        // 同步该用户所有动态的关注状态
        if (message.eventId == 3) {
            // Type 3 carries a MomentsDetails. Its follow flag is copied to every loaded row by
            // the same user, and the whole list is redrawn.
            val detail = message.any as MomentsDetails
            val userId = detail.userId
            recommendAdapter.data.forEachIndexed { index, momentsDetails ->
                if (momentsDetails.userId == userId) {
                    momentsDetails.alreadyAttentionFlag = detail.alreadyAttentionFlag
                }
            }

            recommendAdapter.notifyDataSetChanged()

        } else if (message.eventId == 4) {
            // Type 4 carries (userId, isFollow), which becomes flag 1 for followed or 2 for not
            // followed. For example, (42, false) sets every row of user 42 to 2.
            val info = message.any as Pair<Int, Boolean>
            val userId = info.first
            val isFollow = info.second
            recommendAdapter.data.forEachIndexed { index, momentsDetails ->
                if (momentsDetails.userId == userId) {
                    val newStatus = if (isFollow) 1 else 2
                    momentsDetails.alreadyAttentionFlag = newStatus
                }
            }
            recommendAdapter.notifyDataSetChanged()

        } else {
            recommendAdapter.data.forEachIndexed { index, momentsDetails ->
                if (momentsDetails.momentsId == message.momentsId) { //更新数据
                    // Any other event type replaces the row with the same momentsId. The index is
                    // shifted by headerCount to get the adapter position.
                    recommendAdapter.data[index] = message.any as MomentsDetails
                    recommendAdapter.notifyItemChanged(index + headerCount)
                }
            }
        }
    }

    // ============================================================================================================
    // 通用方法
    // ============================================================================================================

    open fun refresh() {
        page = 1
        loadMoments()
    }

    fun refreshVisibleAvatars() {
        // Runs only while the fragment is resumed, the list is idle (scroll state 0), at least one
        // item is loaded, and a layout manager is set.
        if (!isResumed) return // 页面不可见时不执行
        if (mBinding.recyerview.scrollState != 0) return
        if (list.isEmpty()) return
        if (mBinding.recyerview.layoutManager == null) return

        val layoutManager = mBinding.recyerview.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        // Visible positions include the banner header. With headerCount 1, position 3 maps to data
        // item 2, and rows without a userAvatar view are skipped.
        for (i in firstPosition..lastPosition) {
            val viewHolder = mBinding.recyerview.findViewHolderForLayoutPosition(i) as BaseViewHolder?
            viewHolder?.let {
                if (it.itemView.findViewById<AvatarPanel>(R.id.userAvatar) != null) {
                    val item = recommendAdapter.getItem(i - headerCount)
                    it.getView<AvatarPanel>(R.id.userAvatar).showAvatar(item.simpleUserInfo.avatar)
                    it.getView<AvatarPanel>(R.id.userAvatar).loadAvatarFrame(
                        item.userId, true, AvatarFrameCallback(item)
                    )
                }
            }
        }
    }

    fun postDelayedRefresh() {
        // Posts a new runnable holding this fragment, due 2000 ms later on the main thread.
        handler.postDelayed(ReloadRunnable(this), 2_000L)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

package app.home

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.ui.HomeViewModel
import app.common.annotation.BindEventBus
import app.common.ext.launchTask
import userdata.UserDataManager
import app.audio.panel.CommonDialog
import app.ui.click.QuickMultipleAdapter
import roomjoin.RoomJoiner
import app.footmark.FootMarkManager
import app.event.FootMarkEvent
import ui.binding.HomePageFragmentBinding
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HomeFragment3 : HiltBaseFragment<HomePageFragmentBinding, HomeViewModel>() {   // 定义了一个HomeFragment3类，继承自HiltBaseFragment
    // 声明一个可空的CommonDialog变量
    var realNameDialog: CommonDialog? = null

    // 定义quickAdapter，它是一个QuickMultipleAdapter，当点击时执行特定动作
    val quickAdapter = QuickMultipleAdapter {
        when (it) {
            0 -> { // When the ID is 0, check whether the user is in a live room
                homeViewModel.launchTask {
                    checkUserIsLiveRoom(
                        homeViewModel
                    )
                }
            }
            else -> { // Otherwise, fetch the live status of the given room
                homeViewModel.launchTask { roomLiveStatus(homeViewModel, it) }
            }
        }
    }

    // 定义一个HashSet来存储已添加的房间ID
    val addedRoomIds = HashSet<Int>()

    // 定义homeViewModel，它是一个HomeViewModel
    val homeViewModel: HomeViewModel by viewModels()

    // 函数，用于设置视图
    override fun setupViews(binding: HomePageFragmentBinding) {
        // 设置recyclerView的布局管理器和适配器
        this.binding.rvList.run {
            layoutManager = LinearLayoutManager(this@HomeFragment3.context)
            adapter = quickAdapter
        }

        // 加载更多
        quickAdapter.loadMoreModule.setOnLoadMoreListener(HomeLoadListener(this))
        // 设置swipeRefreshLayout的刷新监听器
        binding.srLayout.setOnRefreshListener {
            loadData()
        }
    }

    // 函数，用于创建绑定
    override fun createBinding(): HomePageFragmentBinding {
        return HomePageFragmentBinding.inflate(layoutInflater)
    }

    // 函数，用于观察ViewModel
    override fun observeViewModel() {
        homeViewModel.uiState.observe(this) {
        }

        homeViewModel.homeList.observe(this) { it ->
            if (binding.srLayout.isRefreshing) { // If the refresh layout is refreshing
                binding.srLayout.isRefreshing = false // Stop the refresh
                quickAdapter.data.clear() // Clear all items in the adapter data
                quickAdapter.notifyDataSetChanged() // The list must hear of the removal before rows are added
                addedRoomIds.clear() // The reloaded pages may show the same rooms again
            }
            quickAdapter.addData(it)
            // The room pages start again from the first, after the list's end too
            quickAdapter.loadMoreModule.loadMoreComplete()
        }

        homeViewModel.footMarkData.observe(this) {
            // Position 1 is taken to be the footmark row from homeList, and only the first entity
            // of the posted list is used.
            it[0].myRoomId = quickAdapter.data[1].myRoomId
            it[0].alive = quickAdapter.data[1].alive
            quickAdapter.data[1] = it[0]
            quickAdapter.notifyItemChanged(1)
        }

        // A failed page (HomeLoadMoreTask) ends the running load-more, so the footer offers it again.
        homeViewModel.errorMessage.observe(this) {
            if (quickAdapter.loadMoreModule.isLoading) quickAdapter.loadMoreModule.loadMoreFail()
        }

        homeViewModel.partyList.observe(this) {
            if (binding.srLayout.isRefreshing) {
                binding.srLayout.isRefreshing = false
            }
            // The query page number and the serialized party list are handed to this call under
            // the "progressRecommendData" key.
            LogUtils.d(homeViewModel.page, it.toJson(), "progressRecommendData")

            val quickMultipleEntityList = ArrayList<QuickMultipleEntity>()
            for (room in it.room_list) {
                val e = QuickMultipleEntity(2)
                e.room = room
                // Room IDs are remembered across pages, so a room that shows up again on a later
                // page is not added twice.
                if (!addedRoomIds.contains(room.room_id)) { // Insert this value into the addedRoomIds set if it isn't present already
                    addedRoomIds.add(room.room_id)
                    quickMultipleEntityList.add(e)
                }
            }
            // If every room on this page was a duplicate, nothing is appended, but the load-more
            // state is still updated.
            if (it.is_ended) {
                // Stops further load-more calls once the server reports the list has ended.
                quickAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                quickAdapter.loadMoreModule.isEnableLoadMore = true
                quickAdapter.loadMoreModule.loadMoreComplete()
            }
            if (quickMultipleEntityList.size > 0) {
                // Only the first new room gets a title, and only when page is 2.
                quickMultipleEntityList[0].withTitle = homeViewModel.page == 2
                quickAdapter.addData(quickMultipleEntityList)
            }
        }

        homeViewModel.myRoomId.observe(this) {
            // This uses the same row as the footmarks, at position 1. A positive ID stores the
            // user's room and marks it alive, and zero or less only clears alive.
            // The answer can come before the header rows: then there is no row to mark yet.
            var e: QuickMultipleEntity? = quickAdapter.data.getOrNull(1) ?: return@observe
            if (it > 0) {
                e?.myRoomId = it
                e?.alive = true
            } else {
                e?.alive = false
            }
            quickAdapter.notifyItemChanged(1)
        }

        // 监听是否在直播
        homeViewModel.liveRoomId.observe(this) {
            // A positive ID opens the user's own room. Zero or less leads to creating a room,
            // which is gated on identity verification.
            if (it > 0) {
                // 进入自己的直播间
                RoomJoiner.getInstance().joinRoom(
                    requireActivity(),
                    it,
                    RoomOpenAction(it)
                )
            } else {
                val userInfo = UserDataManager.getInstance().getLoginUser()
                // This is true only when identity_verified is exactly 0. A null user or user info
                // goes straight to room creation.
                if (userInfo?.userInfo?.identity_verified == 0) { // If identity is not verified
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    realNameDialog = CommonDialog().also { // 创建实名认证对话框
                        it.title = "创建房间需要实名认证"
                        it.positiveText = "去实名"
                        it.negativeText = "取消"
                        it.buttonStyle = 1
                        it.listener = RealNameDialogListener(activity, this)
                    }
                    realNameDialog?.show(activity.supportFragmentManager, "dialog")
                } else {
                    // 去创建房间
                    ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
                }
            }
        }

        homeViewModel.randomRoom.observe(this) { it: RandomRoomBean ->
            val activity = ActivityUtils.getTopActivity()
            val roomId = it.room_id
            RoomJoiner.getInstance().joinRoom(
                activity as FragmentActivity,
                roomId,
                RoomOpenIfNotEmptyAction(roomId)
            )
        }
    }

    // 函数，用于加载数据
    override fun loadData() {
        // Setting refreshing here makes the homeList observer clear old rows before adding the
        // reloaded ones.
        binding.srLayout.isRefreshing = true
        homeViewModel.launchTask {
            giftTask(
                homeViewModel
            )
        }
        homeViewModel.launchTask {
            userInfoRefresh(
                homeViewModel
            )
        }
    }

    /**
     * 伴侣对象，其中包含默认的索引值
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Event handler for FootMarkEvent
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onFootMarkEvent(event: FootMarkEvent?) {
        if (event != null && event.isDelete) { // If the event removes a footmark
            val footMarkManager = FootMarkManager.instance
            val list = footMarkManager.getFootMarkList()
            val index = list.indexOfFirst { it.id == event.id }
            if (index != -1) {
                list.removeAt(index)
                footMarkManager.mmkv.encode("user_footmark_list", Gson().toJson(list))
            }
        } else {
            val bean = FootMarkBean(event!!.id, event.name, event.cover)
            val footMarkManager = FootMarkManager.instance
            val list = footMarkManager.getFootMarkList()
            val index = list.indexOfFirst { it.id == bean.id }
            // An existing footmark is moved to the front instead of being duplicated.
            if (index != -1) {
                // 已存在则移到最前面
                list.removeAt(index)
                list.add(0, bean)
            } else {
                list.add(0, bean)
                // 最多保留10条足迹
                if (list.size > 10) {
                    list.removeAt(list.size - 1)
                }
            }
            footMarkManager.mmkv.encode("user_footmark_list", Gson().toJson(list))
        }

        // This handler runs on a background thread, so postValue is used. The list is re-read
        // after saving, so the row shows the stored state.
        homeViewModel.footMarkData.postValue(ArrayList<QuickMultipleEntity>().apply {
            val e = QuickMultipleEntity(1)
            e.withTitle = true
            e.footmarkList = FootMarkManager.instance.getFootMarkList()
            add(e)
        })
    }

    // 覆盖onHiddenChanged函数
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    // 覆盖onResume函数，实现了在resume时的动作
    override fun onResume() {
        super.onResume()
        homeViewModel.launchTask {
            refreshOnResume(
                homeViewModel
            )
        }
    }
}

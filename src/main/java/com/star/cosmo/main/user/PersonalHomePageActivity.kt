/*
 * Shows one user's home page, for the user id passed in the "extraCommon" intent extra.
 * requestInitialData shows the loading state and starts the user-detail and blacklist requests.
 * The userCenterData observer then stores the result, builds the photo wall, fills the header,
 * labels and live panel, and hands the data to the pager fragments. followUser and unfollowUser
 * call updateAttention on the stored data before launching their request. The mainViewModel
 * observers then refresh the follow controls and post a SquareEvent, or call updateAttention again
 * on error. userCenterData is only assigned inside the observer, so anything reading it must run
 * after the first user-detail result.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.avatarThumbnail
import com.star.cosmo.common.ktx.buildImageUrls
import com.star.cosmo.common.ktx.imageTranslateUri
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.svga.AvatarFrameCache
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.CommentViewModel
import com.youth.banner.indicator.CircleIndicator
import app.common.base.FetchUserInfoDetailContinuation
import app.common.base.UserBlackListCoroutine
import coroutine.launch
import databinding.MainActivityPersonalHomePageBinding
import mainapi.FollowUserCoroutine
import mainapi.UnfollowUserCoroutine
import org.greenrobot.eventbus.EventBus
import personal.AppBarStateListener
import app.personal.ui.AttentionToggleHandler
import app.personal.ui.AvatarFrameLoadedHandler
import app.personal.ui.AvatarPreviewHandler
import personal.BannerClickListener
import personal.ChatClickHandler
import app.personal.ui.CopyUserNumberAction
import app.personal.ui.EditProfileNavHandler
import personal.EmptyStateBlock
import app.personal.ui.FollowClickAction
import app.personal.ui.HiltRelationActivityBase
import personal.LiveImageClickHandler
import app.personal.ui.MoreMenuClickHandler
import app.personal.ui.NavClickListener
import personal.OffsetChangedListener
import personal.PersonalHomeFragment
import app.personal.ui.PersonalPagerAdapter
import app.personal.ui.TabTitleBinder
import toast.ToastUtil as ToastUtils
import userdata.UserStore
import dimens.DimensionUtils
import util.ImageSizeUtils
import viewktx.setClickListener
import viewktx.setViewVisibility

/**
 * The page reads its target user from the "extraCommon" extra; the detail request, blacklist
 * request, follow calls, SquareEvents and isCurrentUser all use that same id.
 */
@Route(path = "/module_main/PersonalHomePageActivity")
class PersonalHomePageActivity : HiltRelationActivityBase<MainActivityPersonalHomePageBinding, MainUserViewModel>() {

    private val mainUserViewModel: MainUserViewModel by viewModels()
    internal val commonViewModel: CommonViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    /**
     * This is the Lazy itself, not a delegated property, so callers reach the view model through
     * its value.
     */
    @JvmField val commentViewModel = viewModels<CommentViewModel>()

    private lateinit var pageAdapter: PersonalPagerAdapter
    /**
     * Only the userCenterData observer assigns this. Reading it before then throws, which is why
     * the error and frame observers check isInitialized first.
     */
    lateinit var userCenterData: UserCenterData
    /**
     * Null until the blacklist request succeeds. It stays null on failure or when the response has
     * no data.
     */
    @JvmField var blackStatus: Boolean? = null
    /**
     * This is -1 when the extra is missing. Being lazy, it reads the intent at first use rather
     * than at construction.
     */
    val extraCommon: Int by lazy { intent.getIntExtra("extraCommon", -1) }
    /**
     * Avatars whose URL ends with this path are left off the photo wall.
     */
    private val defaultAvatarPath = "/icon/def_user_avatar_img.png"

    override fun inflateBinding(): MainActivityPersonalHomePageBinding {
        return MainActivityPersonalHomePageBinding.inflate(layoutInflater)
    }

    override fun observeViewModels() {
        with(commonViewModel) {
            // Null values are ignored. A non-null result hides the loading overlay, is stored for
            // the rest of the page and switches the state layout to content.
            userCenterData.observe(this@PersonalHomePageActivity) { it2 ->
                it2?.let {
                    toggleVisibility(loadingView, false)
                    this@PersonalHomePageActivity.userCenterData = it
                    mBinding.stateLayout.showContent()
                    //处理照片墙
                    val albums = ArrayList<Album>()
                    if (!it.album.isNullOrEmpty()) {
                        val arrayList = it.album.buildImageUrls()
                        if (!arrayList.isNullOrEmpty()) {
                            for (s in arrayList) {
                                albums.add(Album(s))
                            }
                        } else {
                            if (!it.avatar.isNullOrEmpty() && !it.avatar.endsWith(defaultAvatarPath)) {
                                albums.add(Album(it.avatar))
                            }
                        }
                    } else {
                        if (!it.avatar.isNullOrEmpty() && !it.avatar.endsWith(defaultAvatarPath)) {
                            albums.add(Album(it.avatar))
                        }
                    }
                    it.albums = albums
                    if (it.albums.isNullOrEmpty()) {
                        val fallback = applicationContext.imageTranslateUri(R.mipmap.main_personal_homepage_img).toString()
                        albums.add(Album(fallback))
                        it.albums = albums
                    }
                    // 更新在线
                    mBinding.isOnline.visibility = if (it.isOnline == 1) View.VISIBLE else View.GONE

                    // 更新关注
                    updateAttentionView()

                    // The click handler is set again on every update so it always refers to this
                    // activity.
                    mBinding.attentionBtn.setClickListener(AttentionToggleHandler(this@PersonalHomePageActivity))

                    mBinding.userAvatar.setAvatar(it.avatar.avatarThumbnail())
                    mBinding.userAvatar.setUserId(it.userId, false)
                    // When the cache emits on frameUpdates, the observer at the end of this method
                    // re-applies the avatar.
                    AvatarFrameCache.refresh(it.userId.toString())
                    mBinding.nickTitle.text = it.nickname
                    mBinding.pnl.bind(it.userNumber, it.isPrettyNumber)
                    mBinding.toolbar.title = it.nickname
                    //回显banner
                    if (!it.albums.isNullOrEmpty()) {
                        val transformer = XLiveTransformer(this@PersonalHomePageActivity)
                        val adapter = AlbumBannerAdapter(it.albums, transformer)
                        mBinding.album.setAdapter(adapter).addBannerLifecycleObserver(
                            this@PersonalHomePageActivity
                        ).setIndicator(CircleIndicator(this@PersonalHomePageActivity))
                            .setIndicatorGravity(2)
                            .setIndicatorSelectedColorRes(R.color.color_D6F75C)
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                            .setOnBannerListener(BannerClickListener(it, this@PersonalHomePageActivity, transformer))
                    }

                    // The user counts as live when any room reports inRoomStatus 1. A null or
                    // empty room list leaves this false.
                    var isLived = false
                    if (it.room != null && it.room!!.isNotEmpty()) {
                        for (room in it.room!!) {
                            if (room.inRoomStatus == 1) {
                                isLived = true
                                break
                            }
                        }
                    }
                    mBinding.liveImagePanel.visibility = if (isLived) View.VISIBLE else View.GONE

                    // 不在直播时，调整头部和用户信息的布局
                    if (!isLived) {
                        // When not live, the header shrinks to a 20dp top margin and 20dp height,
                        // and the info panel moves up to a 180dp top margin. Nothing here resets
                        // these values if a later update is live.
                        val lp1 = mBinding.headerView.layoutParams as FrameLayout.LayoutParams
                        lp1.topMargin = DimensionUtils.dpToPx(20f)
                        lp1.height = DimensionUtils.dpToPx(20f)
                        mBinding.headerView.layoutParams = lp1

                        val lp = mBinding.userInfoPanel.layoutParams as FrameLayout.LayoutParams
                        lp.topMargin = DimensionUtils.dpToPx(180f)
                        mBinding.userInfoPanel.layoutParams = lp
                    }

                    mBinding.livePanel.liveAvatar.setAvatar(it.avatar.avatarThumbnail())
                    mBinding.livePanel.liveAvatar.setUserId(it.userId, true)

                    // 使用缓存更新自定义标签
                    val userId = extraCommon.toString()
                    val cachedFrame = AvatarFrameCache.frames[userId]
                    if (cachedFrame != null) {
                        Log.i("cccc", "hit cache $userId avatar frame")
                    }
                    // The custom label is the first cached goods item with goodsType 8. With no
                    // cached frame or no such item, a fetch starts and AvatarFrameLoadedHandler
                    // receives the result.
                    val customLab: GoodsItem? =
                        cachedFrame?.goods?.firstOrNull { it.goodsType == 8 }
                    if (customLab != null) {
                        mBinding.glLabel.setCustomLab(customLab.goodsIcon)
                    } else {
                        AvatarFrameCache.fetch(extraCommon.toString(), AvatarFrameLoadedHandler(this@PersonalHomePageActivity))
                    }

                    val lab1Level = it.liveLevel
                    val lab2Level = it.userLevel
                    // An active level gets a time 630 000 ms (630 s) past now; an inactive one
                    // passes 0.
                    val lab1Time: Long = if (it.liveLevelActive) System.currentTimeMillis() + 630 * 1000 else 0
                    val lab2Time: Long = if (it.userLevelActive) System.currentTimeMillis() + 630 * 1000 else 0
                    val nobleLevel = it.nobleLevel   //贵族等级
                    val nobleEndTime = it.nobleEndTime   //贵族到期时间

                    // createTime is compared in seconds. The user is new for 86 400 s after
                    // creation. Example: createTime 1 000 000 and now 1 050 000 gives 1 086 400 >
                    // 1 050 000, so true.
                    val isNew = (it.createTime + 24 * 3600) > System.currentTimeMillis() / 1000
                    mBinding.glLabel.bind(it.sex, it.age, isNew, lab1Level, lab2Level, lab1Time, lab2Time, nobleLevel, nobleEndTime.toInt())

                    // setupViews makes these INVISIBLE. Here they become VISIBLE for other users'
                    // pages and GONE on one's own.
                    mBinding.bottomPanel.visibility =
                        if (!isCurrentUser()) View.VISIBLE else View.GONE
                    mBinding.more.visibility =
                        if (!isCurrentUser()) View.VISIBLE else View.GONE

                    // 通知 Fragment 设置数据
                    val fragments = pageAdapter.fragments
                    // Every PersonalHomeFragment receives the data through its host activity. Only
                    // those whose view is ready run initData now; the others just hold the data.
                    for (fragment in fragments) {
                        if (fragment is PersonalHomeFragment) {
                            fragment.userCenterData = fragment.getHostActivity().userCenterData
                            if (fragment.isViewReady) {
                                fragment.initData()
                            }
                        }
                    }

                    // On one's own page the avatar opens profile editing. On others' pages it
                    // opens a preview, and only when an avatar URL exists.
                    if (isCurrentUser()) {
                        mBinding.userAvatar.setClickListener(EditProfileNavHandler(this@PersonalHomePageActivity))
                    } else {
                        // 头像不为空时可预览
                        if (!it.avatar.isNullOrEmpty()) {
                            mBinding.userAvatar.setClickListener(AvatarPreviewHandler(this@PersonalHomePageActivity, it))
                        }
                    }
                }
            }
            // 结束Loading动画
            resultMessage.observe(this@PersonalHomePageActivity) { msg ->
                msg?.let {
                    toggleVisibility(loadingView, false)
                    mBinding.stateLayout.showError(msg)
                }
            }
        }
        with(mainViewModel) {
            // After a follow succeeds, the controls are redrawn from userCenterData and a
            // SquareEvent carries extraCommon with true. The cancel observer below sends false
            // instead.
            attentionLiveData.observe(this@PersonalHomePageActivity) { it2 ->
                it2?.let {
                    toggleVisibility(loadingView, false)
                    updateAttentionView()
                    val evt =
                        SquareEvent(4, -1, Pair<Int, Boolean>(extraCommon, true))
                    EventBus.getDefault().post(evt)
                }
            }
            cancelAttentionLiveData.observe(this@PersonalHomePageActivity) { it ->
                it?.let {
                    toggleVisibility(loadingView, false)
                    updateAttentionView()
                    val evt =
                        SquareEvent(4, -1, Pair<Int, Boolean>(extraCommon, false))
                    EventBus.getDefault().post(evt)
                }
            }
            // On error, updateAttention is called a second time, matching the call made before the
            // request, then the controls are redrawn and the message is toasted. Without data
            // there is nothing to restore.
            attentionErrorLiveData.observe(this@PersonalHomePageActivity) { msg ->
                msg?.let {
                    toggleVisibility(loadingView, false)
                    if (::userCenterData.isInitialized) {
                        userCenterData.updateAttention()
                        updateAttentionView()
                    }
                    ToastUtils.show(msg)
                }
            }
        }
        // Only re-applies the avatar once user data exists. Emissions before that are ignored.
        AvatarFrameCache.frameUpdates.observe(this@PersonalHomePageActivity) { frame ->
            if (frame != null && ::userCenterData.isInitialized) {
                mBinding.userAvatar.setAvatar(userCenterData.avatar.avatarThumbnail())
                mBinding.userAvatar.setUserId(userCenterData.userId, false)
            }
        }
    }

    /**
     * The first blacklist check passes false, so only the state layout's loading view shows, not
     * the overlay.
     */
    override fun requestInitialData() {
        mBinding.stateLayout.showLoading()
        commonViewModel.launch(FetchUserInfoDetailContinuation(commonViewModel, extraCommon, null))
        loadBlackListStatus(false)
    }

    override fun MainActivityPersonalHomePageBinding.setupViews() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Back navigation goes through NavClickListener with DEFAULT_STATE.
        mBinding.toolbar.setNavigationOnClickListener(NavClickListener(this@PersonalHomePageActivity, DEFAULT_STATE))
        // Full-screen immersion draws content under the status bar; the navigation icon is tinted
        // white right after.
        ImmersionBar.with(this@PersonalHomePageActivity).fullScreen(true).init()
        toolbar.navigationIcon?.setTint(Color.WHITE)

        // The collapsing toolbar and app bar offset listeners both get the binding and this
        // activity.
        mBinding.collapsingToolbarLayout.setMListener(AppBarStateListener(this, this@PersonalHomePageActivity))

        mBinding.appBarLayout.addOnOffsetChangedListener(OffsetChangedListener(this, this@PersonalHomePageActivity))

        mBinding.stateLayout.onEmpty(EmptyStateBlock)
        // The adapter is kept in a field so the user-data observer can reach its fragments.
        pageAdapter = PersonalPagerAdapter(this@PersonalHomePageActivity)
        mBinding.viewPager.adapter = pageAdapter

        // Tab titles come from the string array resource, one per pager position, via
        // TabTitleBinder.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager,
            TabTitleBinder(resources.getStringArray(R.array.main_personal_home_page_array))
        ).attach()

        chat.setClickListener(ChatClickHandler(this@PersonalHomePageActivity))
        attention.setClickListener(FollowClickAction(this@PersonalHomePageActivity))
        mBinding.more.setClickListener(MoreMenuClickHandler(this@PersonalHomePageActivity))

        // 50dp 转 px
        ImageSizeUtils.setSize((50f * resources.displayMetrics.density + 0.5f).toInt(), mBinding.ivCopy)
        // The size above is 50dp rounded to pixels. Example: density 3.0 gives 150.5, truncated to
        // 150 px.
        mBinding.ivCopy.setClickListener(CopyUserNumberAction(this@PersonalHomePageActivity))

        // INVISIBLE keeps the layout space until user data decides between VISIBLE and GONE.
        mBinding.bottomPanel.visibility = View.INVISIBLE
        mBinding.more.visibility = View.INVISIBLE
        mBinding.liveImage.setClickListener(LiveImageClickHandler(this@PersonalHomePageActivity))
    }

    /**
     * True only when someone is logged in and their user_id equals extraCommon. A missing extra
     * (-1) makes this false for a real id.
     */
    fun isCurrentUser(): Boolean {
        return UserStore.session.isLogin() &&
                UserStore.session.loginUser!!.userInfo!!.user_id == extraCommon
    }

    /**
     * Shows the overlay, calls updateAttention on the stored data, then launches the follow
     * request. The observers hide the overlay again. userCenterData must already be set.
     */
    fun followUser() {
        toggleVisibility(loadingView, true)
        userCenterData.updateAttention()
        mainViewModel.launch(FollowUserCoroutine(mainViewModel, extraCommon, null))
    }

    /**
     * Does the same steps as followUser with the unfollow request, calling updateAttention before
     * showing the overlay.
     */
    fun unfollowUser() {
        userCenterData.updateAttention()
        toggleVisibility(loadingView, true)
        mainViewModel.launch(UnfollowUserCoroutine(mainViewModel, extraCommon, null))
    }

    /**
     * The overlay appears only when showLoading is true, yet both callbacks always hide it.
     * Success stores the isBlack flag from the response data.
     */
    fun loadBlackListStatus(showLoading: Boolean) {
        if (showLoading) {
            toggleVisibility(loadingView, true)
        }
        commonViewModel.launch(
            UserBlackListCoroutine(
                commonViewModel,
                extraCommon,
                object : LiveRequestCallback<UserBlackListData>(this) {
                    override fun onSuccessful(response: BaseResponse<UserBlackListData>) {
                        toggleVisibility(loadingView, false)
                        blackStatus = response.data?.isBlack
                    }

                    override fun onFailure(throwable: Throwable) {
                        toggleVisibility(loadingView, false)
                    }
                },
                null
            )
        )
    }

    /**
     * Reads isAttention from the stored data, so it needs the user data first. When following, the
     * follow control is hidden and the button shows "取消关注" with no icon. Otherwise the control
     * shows and the button gets a plus icon on its left.
     */
    fun updateAttentionView() {
        if (userCenterData.isAttention) {
            // 取消关注
            mBinding.attention.setViewVisibility(false)
            mBinding.attentionBtn.text = "取消关注"
            mBinding.attentionBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            // 关注
            mBinding.attention.setViewVisibility(true)
            mBinding.attentionBtn.text = "关注"
            val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.baseline_add_24)
            mBinding.attentionBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    companion object {
        /**
         * The state handed to NavClickListener when the toolbar's back arrow is pressed.
         */
        const val DEFAULT_STATE = 0
    }
}

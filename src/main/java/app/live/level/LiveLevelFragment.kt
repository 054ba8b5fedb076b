/*
 * Shows a user's live level. The fragment inflates and binds its layout by hand, then
 * loadLiveLevel requests the level data through a fragment-scoped BusinessViewModel. The state
 * layout shows loading before the request and switches to content or error in the callback. On
 * success the callback shows the user's current income and level badge. It then finds the first
 * higher level in the sorted list and shows that level's badge, the experience still needed, and
 * progress scaled down by 10000.
 */
package app.live.level

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.LiveLevelData
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.getBackgroundForUserType
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.view.LevelTextView
import userdata.UserDataManager
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewmodel.CreationExtras
import business.base.LiveLevelRequest
import cn.tjldxq.star.R
import coroutine.CoroutineLauncher
import databinding.LiveLevelBinding
import androidx.appcompat.app.AppCompatActivity

class LiveLevelFragment : BaseLiveLevelFragment() {
    /**
     * owner is this fragment, so the view model lives in the fragment's own store and not the
     * activity's.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Store, creation extras and factory all come from owner; the empty extras and the fragment's
     * default factory are used only if owner does not implement
     * HasDefaultViewModelProviderFactory.
     */
    private val viewModel: BusinessViewModel by createViewModelLazy(BusinessViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory })

    companion object {
        const val ZERO = 0
    }

    override fun LiveLevelBinding.configureBinding() {}

    /**
     * Views are looked up in a fixed order and id always tracks the current lookup, so the failure
     * message names the first missing view. some_id and textLevel must exist, but they are not
     * passed into the binding. The root must be a LinearLayoutCompat, or the cast throws.
     */
    override fun createBinding(): LiveLevelBinding {
        // With a null parent, the root's XML layout params are not applied at inflation.
        val view = layoutInflater.inflate(R.layout.business_fragment_live_level, null, false)
        var id: Int
        id = R.id.avatar
        val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) as ShapeableImageView?
        if (avatar != null) {
            id = R.id.expLevel
            val expLevel = ViewBindings.findChildViewById<View>(view, R.id.expLevel) as TextView?
            if (expLevel != null) {
                id = R.id.level1
                val level1 = ViewBindings.findChildViewById<View>(view, R.id.level1) as LevelTextView?
                if (level1 != null) {
                    id = R.id.level2
                    val level2 = ViewBindings.findChildViewById<View>(view, R.id.level2) as LevelTextView?
                    if (level2 != null) {
                        id = R.id.progress
                        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar?
                        if (progress != null) {
                            id = R.id.some_id
                            if (ViewBindings.findChildViewById<View>(view, R.id.some_id) as TextView? != null) {
                                id = R.id.stateLayout
                                val stateLayout = ViewBindings.findChildViewById<View>(view, R.id.stateLayout) as StateLayout?
                                if (stateLayout != null) {
                                    id = R.id.textLevel
                                    if (ViewBindings.findChildViewById<View>(view, R.id.textLevel) as TextView? != null) {
                                        id = R.id.title
                                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                                        if (title != null) {
                                            return LiveLevelBinding((view as LinearLayoutCompat), avatar, expLevel, level1, level2, progress, stateLayout, title)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if avatar through level1 exist but level2 is missing, id is still
        // R.id.level2 and the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {}

    override fun loadLiveLevel() {
        mBinding.stateLayout.showLoading()
        val businessViewModel = viewModel
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not an AppCompatActivity.
        CoroutineLauncher.launch(businessViewModel, LiveLevelRequest(businessViewModel, object : LiveRequestCallback<LiveLevel>(requireActivity() as AppCompatActivity) {
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                mBinding.stateLayout.showError()
            }

            override fun onSuccessful(msg: BaseResponse<LiveLevel>) {
                // A response that reaches onSuccessful with any code other than 200 is still shown
                // as an error.
                if (msg.code == 200) {
                    val binding = mBinding
                    binding.stateLayout.showContent()
                    // A 200 response with null data throws here.
                    val liveLevel = msg.data!!
                    binding.title.setText(liveLevel.me.income.toString())
                    // Levels above 1 use type 0 and lower levels use type 1: level 3 gives 0,
                    // level 1 gives 1. If no bitmap comes back, the badge keeps its current image.
                    val type = if (liveLevel.me.liveLevel > 1) 0 else 1
                    val level1 = binding.level1
                    val background = getBackgroundForUserType(1, type, liveLevel.me.liveLevel)
                    if (background != null) {
                        level1.setImageBitmap(background)
                    }
                    // First level above the user's current one
                    var liveLevelData: LiveLevelData? = null
                    // The pick is the first entry, in LiveLevelComparator order, whose level is
                    // above the user's. Which of several higher levels is chosen therefore depends
                    // on that order.
                    for (data in liveLevel.list.sortedWith(LiveLevelComparator())) {
                        if (data.liveLevel > liveLevel.me.liveLevel) {
                            liveLevelData = data
                            break
                        }
                    }
                    // With no higher level, content and income are already shown, but level2,
                    // expLevel, progress and avatar keep their layout defaults.
                    if (liveLevelData == null) {
                        return
                    }
                    val type1 = if (liveLevelData.liveLevel > 1) 0 else 1
                    val level2 = binding.level2
                    val background1 = getBackgroundForUserType(1, type1, liveLevelData.liveLevel)
                    if (background1 != null) {
                        level2.setImageBitmap(background1)
                    }
                    // For example, next-level income 50000 and current income 32000 give
                    // "18000个经验值".
                    val i = liveLevelData.income - liveLevel.me.income
                    binding.expLevel.setText("${i}个经验值")
                    // Both values are divided by 10000 before toInt, so 50000 and 32000 give a max
                    // of 5 and progress of 3. Any next-level income under 10000 makes the max 0.
                    binding.progress.setMax((liveLevelData.income / 10000)
                        .toInt())
                    binding.progress.setProgress((liveLevel.me.income / 10000).toInt())
                    val avatar = binding.avatar
                    avatar.setVisibility(View.VISIBLE)
                    // rankImg is loaded first. When a login user exists, their avatar replaces it,
                    // and a null avatar is passed as an empty string.
                    binding.avatar.loadAvatar(liveLevel.me.rankImg)
                    val userInfo = UserDataManager.getInstance().getLoginUser()
                    val userInfoBean = userInfo?.userInfo
                    if (userInfoBean != null) {
                        binding.avatar.loadAvatar(userInfoBean.avatar ?: "")
                    }
                } else {
                    mBinding.stateLayout.showError()
                }
            }
        }, null))
    }
}

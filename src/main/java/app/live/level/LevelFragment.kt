/*
 * Shows the logged-in user's spending-based level. onEmpty shows loading and launches
 * FetchUserLevelTask on the BusinessViewModel. Its callback either shows the error state or fills
 * the title, the current and next level images, the remaining experience text, the progress bar
 * and the avatar. The next level is the first entry, in LevelComparator order, whose level exceeds
 * the user's. createBinding builds LevelBinding by looking up each required child view by id and
 * throws when one is missing.
 */
package app.live.level

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import cn.tjldxq.star.R
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.getBackgroundForUserType
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.view.LevelTextView
import coroutine.launch
import databinding.LevelBinding
import business.base.FetchUserLevelTask
import userdata.UserDataManager
import androidx.viewbinding.ViewBindings

class LevelFragment : BaseFragment<LevelBinding>() {
    companion object {
        const val INIT_CODE = 0
    }

    private val viewModel by viewModels<BusinessViewModel>()

    override fun LevelBinding.initView() {
    }

    override fun onRetry() {

    }

    override fun onEmpty() {

        // Loading stays on screen until the callback switches to content or error.
        binding.stateLayout.showLoading()

        viewModel.launch(
            FetchUserLevelTask(
                viewModel,
                object : LiveRequestCallback<UserLevel>(requireActivity() as AppCompatActivity) {
                    override fun onFailure(throwable: Throwable) {
                        // The base callback handles the throwable first, then the error view
                        // replaces loading.
                        super.onFailure(throwable)
                        binding.stateLayout.showError()
                    }

                    override fun onSuccessful(msg: BaseResponse<UserLevel>) {
                        // Any code other than 200 counts as a failure. Data is read with !! only
                        // after this check, so a 200 reply with null data throws.
                        if (msg.code != 200) {
                            binding.stateLayout.showError()
                            return
                        }
                        binding.stateLayout.showContent()

                        val userLevelBeanInfo = msg.data!!

                        binding.title.text = userLevelBeanInfo.me.spending.toString()

                        val userLevel = userLevelBeanInfo.me.userLevel
                        // reverse is 0 for levels above 1 and 1 otherwise; e.g. level 5 gives 0
                        // and level 1 gives 1. The value is passed to getBackgroundForUserType.
                        val reverse = if (userLevel > 1) {
                            0
                        } else {
                            1
                        }

                        val bitmap =
                            getBackgroundForUserType(
                                0,
                                reverse,
                                userLevelBeanInfo.me.userLevel
                            )
                        // A null bitmap leaves level1's existing image.
                        if (bitmap != null) {
                            binding.level1.setImageBitmap(
                                bitmap
                            )
                        }
                        val me = userLevelBeanInfo.me
                        val sortedWith = userLevelBeanInfo.list.sortedWith(LevelComparator())

                        val needScoreLevelBean = sortedWith.firstOrNull {
                            it.userLevel > userLevelBeanInfo.me.userLevel
                        }
                        // With no higher level, content is already showing with only the title and
                        // level1 filled. The remaining text, progress and avatar keep their layout
                        // state.
                        if (needScoreLevelBean == null) {
                            return
                        }

                        val needScoreLevel = needScoreLevelBean.userLevel

                        val reverse2 = if (needScoreLevel > 1) {
                            0
                        } else {
                            1
                        }

                        val needScoreLevelBitmap =
                            getBackgroundForUserType(
                                0,
                                reverse2,
                                needScoreLevelBean.userLevel
                            )
                        if (needScoreLevelBitmap != null) {
                            binding.level2.setImageBitmap(
                                needScoreLevelBitmap
                            )
                        }

                        binding.expLevel.text =
                            "${(needScoreLevelBean.spending - me.spending)}个经验值"

                        // Max and progress both use integer division by 10000, and progress counts
                        // from zero rather than from the current level's threshold. For example,
                        // 150000 gives a max of 15 and 99999 spent gives 9, so spending under
                        // 10000 shows an empty bar.
                        binding.progress.max = (needScoreLevelBean.spending / 10000).toInt()

                        binding.progress.progress = (me.spending / 10000).toInt()

                        // The avatar is made visible before loading. If there is no logged-in
                        // user, nothing is loaded, and a null avatar URL loads an empty string.
                        binding.avatar.visibility = View.VISIBLE

                        UserDataManager.getInstance().getLoginUser()?.userInfo?.apply {
                            val avatarUrl = this.avatar ?: ""
                            binding.avatar.loadAvatar(
                                avatarUrl
                            )
                        }
                    }
                })
        )
    }

    override fun createBinding(): LevelBinding {
        val view = layoutInflater.inflate(R.layout.business_fragment_level, null, false)
        // id follows each lookup so that a failed lookup names the first missing view in the
        // thrown message; e.g. if level2 is absent, id is R.id.level2.
        var id = R.id.avatar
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
                            // some_id and textLevel must exist, but they are not passed to
                            // LevelBinding.
                            if ((ViewBindings.findChildViewById<View>(view, R.id.some_id) as TextView?) != null) {
                                id = R.id.stateLayout
                                val stateLayout =
                                    ViewBindings.findChildViewById<View>(view, R.id.stateLayout) as StateLayout?
                                if (stateLayout != null) {
                                    id = R.id.textLevel
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.textLevel) as TextView?) != null) {
                                        id = R.id.title
                                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                                        if (title != null) {
                                            return LevelBinding(
                                                view as LinearLayoutCompat,
                                                avatar,
                                                expLevel,
                                                level1,
                                                level2,
                                                progress,
                                                stateLayout,
                                                title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

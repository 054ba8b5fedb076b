/*
 * Fetches page 1, with 20 items, of the moments for homeActivity.extraCommon through the comment
 * view model's repository, and lists each moment's content as a plain TextView. The request runs
 * in the view lifecycle scope, so it is cancelled when the view is destroyed. A failed request and
 * an empty result both show tvEmpty.
 */
package app.personal.ui

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.user.DataFragmentViewModel
import com.star.cosmo.main.user.PersonalHomePageActivity
import com.star.cosmo.square.data.MomentListParam
import databinding.MainFragmentPersonalMomentsBinding
import framework.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import personal.PersonalHomeFragment

/** The personal page's moments tab: the first page of the user's moments. */
class PersonalMomentsFragment : BaseFragment<MainFragmentPersonalMomentsBinding, DataFragmentViewModel>(), PersonalHomeFragment {
    lateinit var homeActivity: PersonalHomePageActivity

    override var userCenterData: UserCenterData? = null

    override val isViewReady: Boolean get() = view != null

    override fun getHostActivity(): PersonalHomePageActivity = homeActivity

    override fun createBinding(): MainFragmentPersonalMomentsBinding = MainFragmentPersonalMomentsBinding.inflate(layoutInflater)

    /**
     * The request is skipped while userCenterData is null, even though initData itself never reads
     * that data.
     */
    override fun loadInitialData() {
        if (userCenterData != null) initData()
    }

    override fun initData() {
        val repository = homeActivity.commentViewModel.value.repository
        val userId = homeActivity.extraCommon
        viewLifecycleOwner.lifecycleScope.launch {
            repository.request(suspend { repository.api.getMomentsList(MomentListParam(1, 20, userId)) })
                .catch { mBinding.tvEmpty.visibility = android.view.View.VISIBLE }
                .collect { answer ->
                    val moments = answer.data?.momentsDetailsList.orEmpty()
                    // The list is cleared first, so a repeated initData does not add the same
                    // moments twice.
                    mBinding.momentsList.removeAllViews()
                    for (moment in moments) {
                        mBinding.momentsList.addView(TextView(requireContext()).apply { text = moment.content })
                    }
                    // A null data or list becomes empty through orEmpty, so it also shows tvEmpty.
                    mBinding.tvEmpty.visibility = if (moments.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                }
        }
    }

    companion object {
        const val TAB_INDEX = 1
    }
}

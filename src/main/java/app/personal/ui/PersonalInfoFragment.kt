/*
 * Shows the user's nickname, number and age from userCenterData and hosts a UserRelationFragment
 * child in fl_relation. loadInitialData renders only once the data has arrived. initData can run
 * more than once and reuses the same child each time.
 */
package app.personal.ui

import cn.tjldxq.star.R
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.user.DataFragmentViewModel
import com.star.cosmo.main.user.PersonalHomePageActivity
import databinding.MainFragmentPersonalInfoBinding
import personal.PersonalHomeFragment

/** The personal page's info tab: the user's nickname, number and age, and his CP relation entry. */
class PersonalInfoFragment : HiltProfileFragmentBase<MainFragmentPersonalInfoBinding, DataFragmentViewModel>(), PersonalHomeFragment {
    lateinit var homeActivity: PersonalHomePageActivity

    override var userCenterData: UserCenterData? = null

    /** The CP relation entry, added under the profile once the user is known. */
    private var relationEntry: UserRelationFragment? = null

    override val isViewReady: Boolean get() = view != null

    override fun getHostActivity(): PersonalHomePageActivity = homeActivity

    override fun createBinding(): MainFragmentPersonalInfoBinding = MainFragmentPersonalInfoBinding.inflate(layoutInflater)

    override fun loadInitialData() {
        if (userCenterData != null) initData()
    }

    override fun initData() {
        val data = userCenterData ?: return
        mBinding.tvNickname.text = "昵称：${data.nickname ?: ""}"
        mBinding.tvUserNumber.text = "ID：${data.userNumber ?: ""}"
        mBinding.tvAge.text = "年龄：${data.age}"
        // The child is looked up first in the field, then in childFragmentManager (which restores
        // it after recreation), and only then is a new one committed, so repeated calls never
        // stack entries in fl_relation.
        val entry = relationEntry ?: (childFragmentManager.findFragmentById(R.id.fl_relation) as? UserRelationFragment)
            ?: UserRelationFragment().also { childFragmentManager.beginTransaction().replace(R.id.fl_relation, it).commit() }
        relationEntry = entry
        // The data is passed on every call, so the entry always holds the latest user.
        entry.userData = data
    }

    companion object {
        const val TAB_INDEX = 0
    }
}

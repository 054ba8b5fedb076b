package app.personal.ui

import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.user.DataFragmentViewModel
import com.star.cosmo.main.user.PersonalHomePageActivity
import databinding.MainFragmentPersonalInfoBinding
import personal.PersonalHomeFragment

/** The personal page's info tab: the user's nickname, number and age. */
class PersonalInfoFragment : HiltProfileFragmentBase<MainFragmentPersonalInfoBinding, DataFragmentViewModel>(), PersonalHomeFragment {
    lateinit var homeActivity: PersonalHomePageActivity

    override var userCenterData: UserCenterData? = null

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
    }

    companion object {
        const val TAB_INDEX = 0
    }
}

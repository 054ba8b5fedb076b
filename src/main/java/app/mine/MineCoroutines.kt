package app.mine

import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import userdata.UserDataManager
import com.star.cosmo.common.bean.UserInfoBean as LoginUserInfo

/**
 * The mine tab's "create room": asks which room the user hosts and posts its id to stateLive, 0
 * when the user hosts none.
 */
class FragmentEntryPoint(private val viewModel: MineViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(suspend { repository.getUserLiveRoom() })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect {
                if (it.code == 200) viewModel.stateLive.postValue(it.data?.room_id ?: 0)
                else viewModel.errorMessage.postValue(it.msg)
            }
    }
}

/**
 * Loads the user's profile into userInfo and keeps it as the logged-in user's record, so the
 * screens that read the login user see the same profile.
 */
class LoadMineUserInfo(private val viewModel: MineViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(suspend { repository.getUserInfo() })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect {
                val info = it.data
                if (it.code != 200 || info == null) {
                    viewModel.errorMessage.postValue(it.msg)
                    return@collect
                }
                val manager = UserDataManager.getInstance()
                val kept = manager.getLoginUser() ?: LoginUserInfoBean()
                manager.saveLoginUser(
                    kept.copy(
                        userInfo = LoginUserInfo(
                            user_id = info.user_id, user_number = info.user_number, nickname = info.nickname,
                            avatar = info.avatar, identity_verified = info.identity_verified
                        )
                    )
                )
                viewModel.userInfo.postValue(info)
            }
    }
}

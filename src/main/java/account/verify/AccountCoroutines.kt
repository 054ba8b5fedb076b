package account.verify

import com.cosmo.account.ui.verify.SmsViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/** Collects one request: code 200 goes to onOk, any other code or a failure to errorMessage. */
private suspend fun <T> SmsViewModel.answer(flow: Flow<BaseResponse<T>>, onOk: (T?) -> Unit) {
    flow.catch { errorMessage.postValue("网络异常") }
        .collect { if (it.code == 200) onOk(it.data) else errorMessage.postValue(it.msg) }
}

/** Requests a new code for phone; the callback gets the answer or the failure. */
class SendCodeTask(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val callback: LiveRequestCallback<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.requestSmsCode(phone)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Logs in with the code sent to phone. */
class SmsLoginCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answer(viewModel.repository.smsLogin(phone, code)) { it?.let(viewModel::onLoggedIn) }
    }
}

/** Logs in with account (the mobile) and password. */
class PasswordLoginCoroutine(
    private val viewModel: SmsViewModel,
    private val account: String,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answer(viewModel.repository.passwordLogin(account, password)) { it?.let(viewModel::onLoggedIn) }
    }
}

/** The security check of the logged-in user by the code sent to its mobile. */
class VerifySmsCoroutine(
    private val viewModel: SmsViewModel,
    private val code: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answer(viewModel.repository.verifySmsCode(code)) { viewModel.verified.postValue(true) }
    }
}

/** Stores the logged-in user's login password. */
class SetPasswordCoroutine(
    private val viewModel: SmsViewModel,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answer(viewModel.repository.setPassword(password)) { viewModel.passwordSet.postValue(true) }
    }
}

/** Binds phone to the logged-in user; the callback gets the answer or the failure. */
class BindMobileCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
    private val callback: LiveRequestCallback<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.bindMobile(phone, code)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Closes the logged-in user's account. */
class LogoffCoroutine(
    private val viewModel: SmsViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answer(viewModel.repository.logoff()) { viewModel.loggedOff.postValue(true) }
    }
}

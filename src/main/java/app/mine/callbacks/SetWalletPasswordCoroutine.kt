/*
 * Sends the wallet password change as a coroutine body. It builds a JSON body of code, password
 * and type, runs the call through the repository's request flow and posts each answer to
 * walletPasswordResult.
 */
package app.mine.callbacks

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Sets the wallet password with the SMS code (type 1: set); the answer goes to walletPasswordResult. */
class SetWalletPasswordCoroutine(
    private val vm: SettingsViewModel,
    private val code: String,
    private val password: String,
    private val type: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = vm.repository
        val params = JSONObject().put("code", code).put("password", password).put("type", type)
        // A failure in the flow is turned into a 500 response with a fixed message, so observers
        // of walletPasswordResult get an answer on failure too.
        repo.request(suspend { repo.api.setUserPassword(repo.body(params)) })
            .catch { vm.walletPasswordResult.postValue(BaseResponse(500, "服务异常", null)) }
            .collect { vm.walletPasswordResult.postValue(it) }
    }
}

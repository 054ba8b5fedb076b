/*
 * Sends the login code as a coroutine body. Each invocation builds a new SmsCodeSender for the
 * stored model and phone and suspends until send() finishes.
 */
package app.account.sms

import com.cosmo.account.ui.account.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Requests the login code for phone through SmsCodeSender. */
class SendLoginCodeCoroutine(
    private val model: LoginViewModel,
    private val phone: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SmsCodeSender(model, phone).send()
    }
}

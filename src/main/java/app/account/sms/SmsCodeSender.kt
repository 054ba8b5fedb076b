/*
 * Requests an SMS code for phone and posts the response, the code data or an error message into
 * the view model's fields.
 */
package app.account.sms

import com.cosmo.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch

class SmsCodeSender(private val viewModel: LoginViewModel, val phone: String) {

    suspend fun send() {
        viewModel.repository.requestSmsCode(phone)
            .catch { viewModel.errorMessage.postValue("网络异常") }
            .collect { resp ->
                viewModel.smsCodeResponse.postValue(resp)
                // Only code 200 stores data, and a null data leaves smsCodeData as it was; any
                // other code posts the server's msg.
                if (resp.code == 200) resp.data?.let { viewModel.smsCodeData = it }
                else viewModel.errorMessage.postValue(resp.msg)
            }
    }
}

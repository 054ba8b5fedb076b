package app.account.sms

import com.cosmo.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch

class SmsCodeSender(private val viewModel: LoginViewModel, val phone: String) {

    suspend fun send() {
        viewModel.repository.requestSmsCode(phone)
            .catch { viewModel.errorMessage.k("网络异常") }
            .collect { resp ->
                viewModel.smsCodeResponse.k(resp)
                // Every response reaches smsCodeResponse; only code 200 stores data, and null data
                // leaves smsCodeData unchanged.
                if (resp.code == 200) resp.data?.let { viewModel.smsCodeData = it }
                else viewModel.errorMessage.k(resp.msg)
            }
    }
}

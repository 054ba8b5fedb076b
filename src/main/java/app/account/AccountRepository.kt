/*
 * Wraps each account endpoint as a Flow. Every method puts the given fields into a JSONObject,
 * passes it through the inherited body(), and hands the suspend call to the inherited request,
 * whose Flow it returns. api is lateinit, so it must be assigned before any method runs, or access
 * throws.
 */
package app.account

import account.bean.BindMobileResult
import account.bean.LoginData
import base.BaseRepository
import app.account.api.AccountApiService
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** Requests of its screens against AccountApiService; app.di sets api. */
class AccountRepository : BaseRepository() {
    lateinit var api: AccountApiService

    fun requestSmsCode(phone: String): Flow<BaseResponse<String>> =
        request(suspend { api.sendSmsCode(body(JSONObject().put("mobile", phone))) })

    fun smsLogin(phone: String, code: String): Flow<BaseResponse<LoginData>> =
        request(suspend { api.smsLogin(body(JSONObject().put("mobile", phone).put("code", code))) })

    /**
     * The account argument goes out under the mobile key, the same key the SMS login uses.
     */
    fun passwordLogin(account: String, password: String): Flow<BaseResponse<LoginData>> =
        request(suspend { api.passwordLogin(body(JSONObject().put("mobile", account).put("password", password))) })

    fun verifySmsCode(code: String): Flow<BaseResponse<String>> =
        request(suspend { api.verifySmsCode(body(JSONObject().put("code", code))) })

    fun setPassword(password: String): Flow<BaseResponse<String>> =
        request(suspend { api.setPassword(body(JSONObject().put("password", password))) })

    fun bindMobile(phone: String, code: String): Flow<BaseResponse<BindMobileResult>> =
        request(suspend { api.bindMobile(body(JSONObject().put("mobile", phone).put("code", code))) })

    /**
     * logoff still sends a body, an empty JSON object.
     */
    fun logoff(): Flow<BaseResponse<String>> = request(suspend { api.logoff(body(JSONObject())) })
}

/*
 * Posts the recharge id as a JSON body to the check-recharge API via the repository and emits its
 * single response to the supplied collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 协程化的检查充值状态请求：通过 Flow 流转请求与结果。
 */
class CheckRechargeCoroutine(
    private val id: Int,
    private val repository: WalletRepository
) {
    operator suspend fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        val params = JSONObject()
        params.put("id", id)
        val flow = repository.api().checkRecharge(repository.body(params))
        collector.emit(flow)
    }
}

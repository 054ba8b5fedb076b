/*
 * Builds a JSON body carrying the charge type, calls the charge-list API through the repository,
 * and emits the one response into the given flow collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.ChargeList
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 协程化的充值列表请求：通过 Flow 流转请求与结果。
 */
class ChargeListCoroutine(
    private val type: Int,
    private val repository: WalletRepository
) {
    operator suspend fun invoke(collector: FlowCollector<BaseResponse<ChargeList>>) {
        val params = JSONObject()
        params.put("type", type)
        val flow = repository.api().chargeList(repository.body(params))
        collector.emit(flow)
    }
}

/*
 * Runs a balance request as a flow and forwards every response or error to a LiveRequestCallback:
 * the repository turns BalanceRequest into a flow, values go through QueryBalanceCallback and
 * upstream exceptions through QueryBalanceErrorHandler. Must be called from a coroutine.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 协程化的余额查询：通过 Flow 流转请求与结果。
 */
class QueryBalanceCoroutine(
    private val vm: WalletViewModel,
    private val callback: LiveRequestCallback<Balance>
) {
    suspend operator fun invoke() {
        val repo = vm.repository
        val flow = repo.request(BalanceRequest(repo))
        // catch only sees upstream failures; an exception thrown while posting a value in the
        // collector is not routed here.
        flow.catch {
            // 错误时统一交给错误处理器
            QueryBalanceErrorHandler(callback).handle(it)
        }.collect(QueryBalanceCallback(callback))
    }

    /**
     * 将 Flow 的正常值转交给 LiveRequestCallback 处理。
     */
    private class QueryBalanceCallback(
        private val callback: LiveRequestCallback<Balance>
    ) : FlowCollector<BaseResponse<Balance>> {
        override suspend fun emit(value: BaseResponse<Balance>) {
            callback.postValue(value)
        }
    }

    /**
     * 错误处理器：仅做简单透传。
     */
    private class QueryBalanceErrorHandler(
        private val callback: LiveRequestCallback<Balance>
    ) {
        suspend fun handle(t: Throwable) {
            callback.postValue(t)
        }
    }
}

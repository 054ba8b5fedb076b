/*
 * Fetches one page of bills as a flow and hands each response, or any upstream exception, to the
 * LiveRequestCallback. The scope-taking invoke lets a launcher run it as a coroutine block and
 * simply delegates to the no-argument invoke, so both entry points do the same request.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 协程化的账单查询：通过 Flow 流转请求与结果。
 */
class QueryBillCoroutine(
    private val vm: WalletViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<BillsData>,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As launched by CoroutineLauncher (BillActivity.fetchBills). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repo = vm.repository
        // page is passed unchanged to BillRequest; this class does no range checking on it.
        val flow = repo.request(BillRequest(page, repo))
        // Only errors raised upstream of the collector are caught here and posted as a Throwable.
        flow.catch {
            QueryBillErrorHandler(callback).handle(it)
        }.collect(QueryBillCallback(callback))
    }

    private class QueryBillCallback(
        private val callback: LiveRequestCallback<BillsData>
    ) : FlowCollector<BaseResponse<BillsData>> {
        override suspend fun emit(value: BaseResponse<BillsData>) {
            callback.postValue(value)
        }
    }

    private class QueryBillErrorHandler(
        private val callback: LiveRequestCallback<BillsData>
    ) {
        suspend fun handle(t: Throwable) {
            callback.postValue(t)
        }
    }
}

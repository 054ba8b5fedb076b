/*
 * Creates a third-party payment order as a flow: ThirdPayRequest carries the pay type and channel
 * id, each emitted WePay response is posted to the LiveRequestCallback, and an upstream exception
 * is posted instead. It can be launched as a scope-taking coroutine block or called directly.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 协程化的三方支付下单：通过 Flow 流转请求与结果。
 */
class ThirdPayCreateOrderCoroutine(
    private val vm: WalletViewModel,
    private val payType: Int,
    private val channelId: Int,
    private val callback: LiveRequestCallback<WePay>
) : suspend (CoroutineScope) -> Unit {
    /** As CoroutineLauncher launches it (the wallet's click handlers). */
    constructor(vm: WalletViewModel, payType: Int, channelId: Int, callback: LiveRequestCallback<WePay>, completion: Continuation<*>?) :
        this(vm, payType, channelId, callback)

    /**
     * Ignores the scope and runs the same request as the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repo = vm.repository
        val flow = repo.request(ThirdPayRequest(payType, channelId, repo))
        // After an error is posted the flow completes normally, so the caller's coroutine does not
        // see the exception.
        flow.catch {
            ThirdPayErrorHandler(callback).handle(it)
        }.collect(ThirdPayCallback(callback))
    }

    private class ThirdPayCallback(
        private val callback: LiveRequestCallback<WePay>
    ) : FlowCollector<BaseResponse<WePay>> {
        override suspend fun emit(value: BaseResponse<WePay>) {
            callback.postValue(value)
        }
    }

    private class ThirdPayErrorHandler(
        private val callback: LiveRequestCallback<WePay>
    ) {
        suspend fun handle(t: Throwable) {
            callback.postValue(t)
        }
    }
}

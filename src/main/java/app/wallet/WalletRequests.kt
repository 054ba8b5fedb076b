/*
 * Wallet requests as coroutine bodies for WalletViewModel. Request classes build a JSON body
 * through the repository and call one WalletApiService endpoint. The coroutine classes run a
 * request through the repository's request flow and post every response, and every thrown failure,
 * to a LiveRequestCallback, which decides what the screen shows. Package ids and tab types are
 * passed through unchecked.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.PayOrder
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** The balance request of QueryBalanceCoroutine. */
class BalanceRequest(private val repository: WalletRepository) : suspend () -> BaseResponse<Balance> {
    override suspend fun invoke(): BaseResponse<Balance> = repository.api().balance()
}

/** One page (20 bills) of QueryBillCoroutine. */
class BillRequest(private val page: Int, private val repository: WalletRepository) : suspend () -> BaseResponse<BillsData> {
    /**
     * The page size of 20 is fixed here; the caller only chooses page.
     */
    override suspend fun invoke(): BaseResponse<BillsData> =
        repository.api().bills(repository.body(JSONObject().put("page", page).put("size", 20)))
}

/** The H5 pay order of ThirdPayCreateOrderCoroutine: the package and the pay type. */
class ThirdPayRequest(private val chargeId: Int, private val payType: Int, private val repository: WalletRepository) :
    suspend () -> BaseResponse<WePay> {
    /**
     * Unlike the order coroutines, the pay type comes from the caller.
     */
    override suspend fun invoke(): BaseResponse<WePay> =
        repository.api().thirdPayOrder(repository.body(JSONObject().put("id", chargeId).put("pay_type", payType)))
}

/** Runs a request and posts its response, or its failure, to the callback. */
private suspend fun <T> WalletViewModel.post(callback: LiveRequestCallback<T>, block: suspend () -> BaseResponse<T>) {
    // postValue gets either the response from collect or the Throwable from catch. catch only sees
    // failures upstream of it, so an exception thrown by the callback inside collect is not turned
    // into a posted failure.
    repository.request(block).catch { callback.postValue(it) }.collect { callback.postValue(it) }
}

/** The packages of a tab (type 1 or 2), through ChargeListCoroutine. */
class WalletRequestCoroutine(
    private val vm: WalletViewModel,
    private val type: Int,
    private val callback: LiveRequestCallback<ChargeList>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ChargeListCoroutine is handed the FlowCollector itself instead of returning a response,
        // so this uses the collector-taking form of request.
        val block: suspend (FlowCollector<BaseResponse<ChargeList>>) -> Unit = { ChargeListCoroutine(type, vm.repository)(it) }
        vm.repository.request(block)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** The real-name check before paying for a package. */
class ChargeRequestCoroutine(
    private val vm: WalletViewModel,
    private val chargeId: Int,
    private val callback: LiveRequestCallback<NeedCertification>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.post(callback) {
        // Sends only the package id, with no pay type, because no order is created at this step.
        vm.repository.api().needCertification(vm.repository.body(JSONObject().put("id", chargeId)))
    }
}

/** An order for the pay SDK (pay type 1). */
class CreateOrderCoroutine(
    private val vm: WalletViewModel,
    private val chargeId: Int,
    private val callback: LiveRequestCallback<PayOrder>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.post(callback) {
        // pay_type 1 is fixed here; the SDK order and the native order share createOrder and
        // differ only in this value.
        vm.repository.api().createOrder(vm.repository.body(JSONObject().put("id", chargeId).put("pay_type", 1)))
    }
}

/** A native order (pay type 2), paid through the same SDK. */
class CreateNativeOrderCoroutine(
    private val vm: WalletViewModel,
    private val chargeId: Int,
    private val callback: LiveRequestCallback<PayOrder>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.post(callback) {
        vm.repository.api().createOrder(vm.repository.body(JSONObject().put("id", chargeId).put("pay_type", 2)))
    }
}

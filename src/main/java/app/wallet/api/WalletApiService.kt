package app.wallet.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.PayOrder
import com.star.cosmo.wallet.bean.RechargeState
import com.star.cosmo.wallet.bean.WePay
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface WalletApiService {
    @POST("v1/wallet/balance")
    suspend fun balance(): BaseResponse<Balance>

    /** {page}: 20 bills a page, newest first. */
    @POST("v1/wallet/bills")
    suspend fun bills(@Body body: RequestBody): BaseResponse<BillsData>

    /** {type}: the packages of tab type 1 or 2. */
    @POST("v1/wallet/charge/list")
    suspend fun chargeList(@Body body: RequestBody): BaseResponse<ChargeList>

    /** {id}: whether paying for the package needs the real-name check first. */
    @POST("v1/wallet/certification")
    suspend fun needCertification(@Body body: RequestBody): BaseResponse<NeedCertification>

    /** {id, pay_type}: an order for the pay SDK (1 the SDK order, 2 the native order). */
    @POST("v1/wallet/order")
    suspend fun createOrder(@Body body: RequestBody): BaseResponse<PayOrder>

    /** {id, pay_type}: an H5 pay order. */
    @POST("v1/wallet/order/h5")
    suspend fun thirdPayOrder(@Body body: RequestBody): BaseResponse<WePay>

    /** {id}: whether the order was paid. */
    @POST("v1/wallet/recharge/check")
    suspend fun checkRecharge(@Body body: RequestBody): BaseResponse<Any>
}

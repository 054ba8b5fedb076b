package com.star.cosmo.wallet.bean

/** The user's coin balance. */
data class Balance(val balance: Int = 0)

/** One bill: a change of the balance. isEnd marks the last row of the last page. */
data class Bill(
    val id: Int = 0,
    val title: String = "",
    val amount: Int = 0,
    val create_time: String = "",
    var isEnd: Boolean = false
)

/** A page of bills. */
data class BillsData(val bills: List<Bill>? = null, val total: Int = 0)

/** The recharge packages of one type; isSelect is the row picked on screen. */
data class ChargeList(val list: List<Charge> = emptyList()) {
    data class Charge(
        val id: Int = 0,
        val price: String = "",
        val coin: Int = 0,
        val type: Int = 0,
        var isSelect: Boolean = false
    )
}

/** Whether the user must pass the real-name check before paying; msg says why. */
data class NeedCertification(val is_need_certification: Boolean = false, val msg: String = "")

/** An order for the pay SDK: order_info is handed to it. */
data class PayOrder(val id: Int = 0, val order_no: String = "", val order_info: String = "")

/** An H5 pay order: pay_url is opened in the web screen. */
data class WePay(val id: Int = 0, val order_no: String = "", val pay_url: String = "")

/** Whether an order was paid (the server hears it from the pay channel). */
data class RechargeState(val id: Int = 0, val paid: Boolean = false, val balance: Int = 0)

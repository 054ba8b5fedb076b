package com.star.cosmo.wallet.ui

import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import adapter.ChargeAdapter
import app.audio.panel.CommonDialog
import app.wallet.CertificationCheckCallback
import app.wallet.ChargeRequestCoroutine
import app.wallet.PayResultRunnable
import app.wallet.WalletActivityInjector
import app.wallet.WalletRequestCoroutine
import binding.WalletRechargeBinding
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.PayOrder
import com.star.cosmo.wallet.bean.WePay
import coroutine.CoroutineLauncher
import toast.ToastUtil
import wallet.WalletBaseActivity

/**
 * The wallet: the balance, the recharge packages of the two tabs (charge list types 1 and 2), the
 * agreement box and the recharge button, which runs the real-name check (CertificationCheckCallback:
 * the real-name prompt, or the pay confirmation ChargeDialog whose pay button is PayClickListener
 * kind 4), then the order and the pay SDK; PayResultRunnable reads its answer ("9000" is paid: the
 * balance is read again). Bills and the wallet password are one click away.
 */
@Route(path = "/module_wallet/WalletActivityV2")
class WalletActivityV2 : WalletBaseActivity() {
    val viewModel: WalletViewModel by lazy { androidx.lifecycle.ViewModelProvider(this)[WalletViewModel::class.java] }
    val loadingView by lazy { loadingDialog() }
    private val chargeAdapter = ChargeAdapter()

    /** 0: the SDK order; otherwise the H5 or the native order, as the app config says (PayClickListener). */
    @JvmField var payType = 0
    @JvmField var tabIndex = 0
    @JvmField var selectedCharge: ChargeList.Charge? = null
    @JvmField var certificationDialog: CommonDialog? = null
    @JvmField var isChecked = false

    companion object {
        /** Read by the shared click listeners (OnClickDispatcher's back branch). */
        const val DEFAULT_VALUE = 0
    }

    private val binding: WalletRechargeBinding get() = getBinding() as WalletRechargeBinding

    override fun inject() {
        (generatedComponent() as WalletActivityInjector).injectWalletActivity()
    }

    override fun createBinding(): ViewBinding = WalletRechargeBinding.inflate(LayoutInflater.from(this))

    override fun setupViews(binding: ViewBinding) {
        val b = binding as WalletRechargeBinding
        b.recyclerView.layoutManager = GridLayoutManager(this, 3)
        b.recyclerView.adapter = chargeAdapter
        chargeAdapter.setOnItemClickListener { adapter, _, position ->
            // Single selection: only the clicked row is flagged.
            adapter.data.forEachIndexed { index, o -> (o as ChargeList.Charge).isSelect = index == position }
            selectedCharge = chargeAdapter.getItem(position)
            chargeAdapter.notifyDataSetChanged()
        }
        b.firstTab.setOnClickListener { selectTab(0) }
        b.secondTab.setOnClickListener { selectTab(1) }
        b.privacyContainer.setOnClickListener {
            isChecked = !isChecked
            b.privacyCheck.setImageResource(if (isChecked) R.drawable.wallet_check_on else R.drawable.wallet_check_off)
        }
        b.rightNowRecharge.setOnClickListener { recharge() }
        b.btnBill.setOnClickListener { ARouter.getInstance().build("/module_wallet/BillActivity").navigation(this) }
        b.btnWalletPassword.setOnClickListener {
            ARouter.getInstance().build("/module_mine/SetWalletPasswordActivity").navigation(this)
        }
    }

    override fun loadData() {
        selectTab(0)
    }

    override fun onStartLoading() {
        viewModel.queryBalance(BalanceCallback())
    }

    /** Highlights the tab and loads its packages (type 1 or 2). */
    fun selectTab(index: Int) {
        tabIndex = index
        binding.firstTab.isSelected = index == 0
        binding.secondTab.isSelected = index != 0
        selectedCharge = null
        CoroutineLauncher.launch(viewModel, WalletRequestCoroutine(viewModel, index + 1, ChargeListCallback(), null))
    }

    /** The agreement first, then a package; then the real-name check. */
    fun recharge() {
        if (!isChecked) {
            ToastUtil.show("请先勾选充值服务协议！")
            return
        }
        val charge = selectedCharge
        if (charge == null) {
            ToastUtil.show("请选择充值套餐！")
            return
        }
        loadingView.show()
        CoroutineLauncher.launch(viewModel, ChargeRequestCoroutine(viewModel, charge.id, CertificationCheckCallback(this), null))
    }

    /** Paid ("9000", PayResultRunnable): the server has credited the order; the balance is read again. */
    fun onPaySuccess() {
        viewModel.queryBalance(BalanceCallback())
    }

    inner class BalanceCallback : LiveRequestCallback<Balance>(this) {
        override fun onSuccessful(response: BaseResponse<Balance>) {
            val balance = response.data ?: return
            WalletViewModel.cacheBalance(balance.balance)
            binding.tvBalance.text = balance.balance.toString()
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            ToastUtil.show("服务异常")
        }
    }

    inner class ChargeListCallback : LiveRequestCallback<ChargeList>(this) {
        override fun onSuccessful(response: BaseResponse<ChargeList>) {
            chargeAdapter.setNewInstance(response.data?.list?.toMutableList() ?: mutableListOf())
        }
    }

    /** An SDK order: paid on a worker thread, as the SDK must be; the answer comes back on the main thread. */
    inner class OrderCallback : LiveRequestCallback<PayOrder>(this) {
        override fun onSuccessful(response: BaseResponse<PayOrder>) {
            toggleVisibility(loadingView, false)
            val paying = response.data
            if (response.code != 200 || paying == null) {
                ToastUtil.show(response.msg)
                return
            }
            Thread {
                val result = PayTask(this@WalletActivityV2).payV2(paying.order_info, true)
                runOnUiThread(PayResultRunnable(HashMap<String?, String?>(result), this@WalletActivityV2))
            }.start()
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            toggleVisibility(loadingView, false)
            ToastUtil.show("服务异常")
        }
    }

    /** An H5 order: paid in the web screen. */
    inner class H5OrderCallback : LiveRequestCallback<WePay>(this) {
        override fun onSuccessful(response: BaseResponse<WePay>) {
            toggleVisibility(loadingView, false)
            val pay = response.data ?: return
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", pay.pay_url).navigation(this@WalletActivityV2)
        }
    }
}

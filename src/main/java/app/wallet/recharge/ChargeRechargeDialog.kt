/*
 * Bottom-sheet recharge dialog that, once its view exists, loads wallet data and wires two tabs,
 * an agreement checkbox and a recharge button. Recharge needs the checkbox ticked and a package
 * chosen through selectedCharge. It then shows loading and starts a charge request whose reply is
 * handled by NeedCertificationCallback. Every resume calls resumeCallback with "refresh".
 */
package app.wallet.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.audio.panel.CommonDialog
import app.room.dialog.DialogClickListener
import app.wallet.ChargeRequestCoroutine
import app.wallet.WalletRequestCoroutine
import cn.tjldxq.star.R
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import coroutine.CoroutineLauncher
import databinding.WalletDialogWalletBinding
import views.ViewUtils
import main.ui.ClickDispatcher
import toast.ToastUtil

class ChargeRechargeDialog(val resumeCallback: ((String) -> Unit)? = null) :
    BaseDialogFragment() {
    /**
     * Assigned in onCreateView. Because it is lateinit, any access before that throws.
     */
    lateinit var binding: WalletDialogWalletBinding

    /**
     * Holds the last index passed to selectTab: 0 means the first tab, and any other value means
     * the second.
     */
    @JvmField var tabIndex = 0
    @JvmField var selectedCharge: ChargeList.Charge? = null
    var agreementDialog: CommonDialog? = null
    val viewModel: WalletViewModel by viewModels()
    /**
     * Agreement checkbox state, flipped by each tap on privacyContainer. It starts unticked, so
     * recharge is refused until the first tap.
     */
    var isChecked = false

    /**
     * Created on first access, which happens when recharge is attempted or when
     * NeedCertificationCallback hides it.
     */
    val loadingDialog: LoadingWeakReference by lazy { loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.wallet_dialog_wallet,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        resumeCallback?.invoke("refresh")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wallet data is requested as soon as the view is created, and its reply goes to a
        // RechargeCallback bound to this dialog.
        CoroutineLauncher.launch(
            viewModel,
            WalletRequestCoroutine(viewModel, 1, RechargeCallback(this), null)
        )
        binding.firstTab.setOnClickListener(ClickDispatcher(this, 5))
        binding.secondTab.setOnClickListener(DialogClickListener(this, 2))
        ViewUtils.onClick(binding.privacyContainer) {
            isChecked = !isChecked
            val res = if (isChecked) R.mipmap.common_icon_selected else R.drawable.common_shape_circle_white
            binding.privacyCheck.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    requireContext(),
                    res
                )
            )
        }
        ViewUtils.onClick(binding.rightNowRecharge) {
            if (!isChecked) {
                ToastUtil.show("请先勾选充值服务协议！")
                return@onClick
            }
            // The !! below depends on this null check.
            if (selectedCharge != null) {
                loadingDialog.show()
                CoroutineLauncher.launch(
                    viewModel,
                    ChargeRequestCoroutine(viewModel, selectedCharge!!.id, NeedCertificationCallback(this), null)
                )
            } else {
                ToastUtil.show("请选择充值套餐！")
            }
        }
        // The second tab is highlighted at start, which sets tabIndex to 1.
        selectTab(1)
    }

    /**
     * Records the index and swaps backgrounds: the selected tab gets the button image and the
     * other gets the translucent rounded shape. For example, selectTab(3) highlights the second
     * tab.
     */
    fun selectTab(tabIndex: Int) {
        this.tabIndex = tabIndex
        if (tabIndex == 0) {
            binding.firstTab.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
            binding.secondTab.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg)
        } else {
            binding.secondTab.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
            binding.firstTab.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg)
        }
    }

    companion object {
        const val initialTab = 0
    }
}

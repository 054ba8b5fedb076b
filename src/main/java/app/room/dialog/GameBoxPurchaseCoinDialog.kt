/*
 * Lets the user choose how many game-box keys to buy and buys them. onCreate builds the
 * repository, and each onResume re-fetches the goods on an IO coroutine and fills the views on
 * Main. The count buttons and the text field keep inputCount and both count labels in step. The
 * buy button checks the count and that goods data has arrived, then requestPurchase sends the
 * goods id and count and hands the answer to BuyGoodsResultAction.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.star.R
import coil.load
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import databinding.RoomDialogGameBoxPurchaseCoinBinding
import ext.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.account.sms.RouteNavigator
import touch.TouchAreaUtil
import toast.ToastUtil

/**
 * initialNum is only the argument of getGameActivity; it does not set inputCount.
 */
class GameBoxPurchaseCoinDialog(private val initialNum: Int, @JvmField val callback: ((String) -> Unit)?) : DialogFragment() {

    lateinit var binding: RoomDialogGameBoxPurchaseCoinBinding
    private var repository: RoomCommonRepository? = null
    /**
     * Set only by a successful load in onResume; reading it earlier throws, so the buy path checks
     * isInitialized first.
     */
    lateinit var mGameActBean: GameActBean
    /**
     * Quantity to buy; 0 stands for an empty or unparsable entry and gives blank count labels.
     */
    private var inputCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        // Needs a Context, so it is created here; while it is null, requestPurchase sends no
        // request.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_game_box_purchase_coin,
            container,
            false
        )
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy, with an empty string, whether or not a purchase happened.
        callback?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Runs on each resume, so coming back from the wallet or another screen fetches the goods
     * again.
     */
    override fun onResume() {
        super.onResume()
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository?.getGameActivity(initialNum)
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
                // Only code 200 with non-null data fills the views; a null response (no
                // repository) or any other code toasts the msg, which is null when there is no
                // response.
                if (response != null && response.code == 200 && response.data != null) {
                    val bean = response.data!!
                    mGameActBean = bean
                    binding.ivGoods.load(bean.goods_list.goods_image) {
                    }
                    binding.tvPrice.text = bean.goods_list.price.toString()
                    // Same rule as the text watcher: inputCount 2 gives "x2" on both labels, and 0
                    // leaves them blank.
                    val countTxt = if (inputCount == 0) "" else "x${inputCount}"
                    binding.tvGoodsCount.text = countTxt
                    binding.tvKeyName.text = "宝箱钥匙"
                    binding.tvKeyCount.text = countTxt
                } else {
                    ToastUtil.show(response?.msg)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        lifecycleScope.launch {
        }
        // These buttons set inputCount without changing etNum, so the field's text and the count
        // can differ until the field is edited again.
        binding.btnCountOne.setOnClickListener {
            inputCount = 1
            binding.tvGoodsCount.text = "x1"
            binding.tvKeyCount.text = "x1"
        }
        binding.btnCountTwo.setOnClickListener {
            inputCount = 2
            binding.tvGoodsCount.text = "x2"
            binding.tvKeyCount.text = "x2"
        }
        TouchAreaUtil.expand(dp(30.0f), binding.ivRecord)
        TouchAreaUtil.expand(dp(30.0f), binding.ivVip)
        binding.ivRecord.setOnClickListener {
            //宝箱赠送记录
            GameBoxPurchaseRecordAlbumDialog().show(parentFragmentManager, null)
        }
        binding.ivVip.setOnClickListener {
            //去开通会员
            RouteNavigator.build("/module_main/VipOpenActivity")
                .withInt("vipId",1)
                .navigation()
        }
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Worked: "12" gives 12 and labels "x12"; "abc" fails toIntOrNull and gives 0 with
                // blank labels; "-3" parses to -3 and shows "x-3", which the buy button then
                // refuses.
                inputCount = if (s.isNullOrEmpty()) {
                    0
                } else {
                    s.toString().toIntOrNull() ?: 0
                }
                val showTxt = if(inputCount == 0){
                    ""
                }else{
                    "x${inputCount}"
                }
                binding.tvGoodsCount.text = showTxt
                binding.tvKeyCount.text = showTxt
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.btnBuy.setOnClickListener {
            lifecycleScope.launch {
                val count = inputCount
                // A zero or negative count stops with a toast; if goods data has not loaded yet,
                // the click does nothing and shows no message.
                if (count <= 0) {
                    ToastUtil.show("请输入购买数量")
                    return@launch
                }
                if (!::mGameActBean.isInitialized) return@launch
                requestPurchase(this@GameBoxPurchaseCoinDialog, count)
            }
        }
        binding.tvBoxDetail.setOnClickListener {
            //宝箱明细
            GameBoxListDialog("",1).show(parentFragmentManager,null)
        }
        binding.tvRecharge.setOnClickListener {
            //去充值
            RouteNavigator.build("/module_main/MyWallet0/MyDiamondsActivity").navigation()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
        }

    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * The dialog is passed in explicitly. The answer goes to BuyGoodsResultAction: on code 200
         * the keys are reloaded, the callback fires and the bought keys are shown; a refusal for too
         * little in the wallet opens the wallet; any other toasts the server msg.
         */
        @JvmStatic
        suspend fun requestPurchase(
            target: GameBoxPurchaseCoinDialog,
            amount: Int
        ) {
            val repo = target.repository
            // With no repository, data is null and BuyGoodsResultAction still runs with null as
            // the answer.
            val data = repo?.let {
                val body = JSONObject().apply {
                    // The goods id comes from the loaded GameActBean, so callers must make sure it
                    // is initialized, as the buy button does.
                    put("goods_id", target.mGameActBean.goods_list.id)
                    put("num", amount)
                }
                executeRequest {
                    it.api?.buyGoods(RoomCommonRepository.toRequestBody(body))
                }
            }
            // The result handling runs on Main whatever dispatcher the caller used.
            withContext(Dispatchers.Main) {
                BuyGoodsResultAction(data, target, amount, null).invokeSuspend(Unit)
            }
        }
    }
}

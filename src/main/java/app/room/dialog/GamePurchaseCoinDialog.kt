/*
 * Full-screen dialog that loads the game activity for coinType, shows its goods and price, and
 * buys a user-entered number of that goods. onCreate builds the repository, and each onResume
 * fetches the activity on an IO coroutine and fills the views on Main; only a successful fetch
 * sets mGameActBean. Typing in etNum keeps coinCount and the count labels in step.
 * PurchaseCoinCoroutine rejects a count of zero or less, and purchaseCoins posts goods_id and num,
 * then passes the response to GamePurchaseBuyGoodsLambda on the main thread. onResult is called
 * with an empty string when the fragment is destroyed.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.audio.panel.BackpackRoomClickListener
import app.audio.panel.GiftDialogClickListener
import app.audio.panel.RoomMenuClickListener
import app.audio.panel.RoomPanelClickListener
import app.mine.shop.MultiActionClickListener
import cn.tjldxq.star.R
import coil.load
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import databinding.GamePurchaseCoinBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtil

internal class GamePurchaseCoinDialog(
    val coinType: Int,
    val onResult: ((String) -> Unit)?,
) : DialogFragment() {
    lateinit var binding: GamePurchaseCoinBinding
    /**
     * Stays null until onCreate, so every use goes through a safe call and quietly does nothing
     * before then.
     */
    var repository: RoomCommonRepository? = null
    /**
     * Assigned only after a fetch returns code 200 with data, so purchaseCoins checks
     * isInitialized before reading goods_list.
     */
    lateinit var mGameActBean: GameActBean

    // 购买币数量
    var coinCount = 1

    companion object {
        const val INITIAL_STYLE = 0
        @JvmField val classInitMarker = 0

        /** purchaseCoins as the Java continuation re-enters it (static, the dialog first). */
        @JvmStatic
        suspend fun purchaseCoins(dialog: GamePurchaseCoinDialog, count: Int): Any = dialog.purchaseCoins(count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs here and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GamePurchaseCoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy with an empty string, whether or not a purchase happened.
        onResult?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        val dialog = loadingDialog("加载中...")
        dialog.show()

        // Runs on every resume, so the activity and its goods are fetched again each time the
        // dialog comes back to the foreground.
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository?.getGameActivity(coinType)
            withContext(Dispatchers.Main) {
                dialog.dismiss()
                if (response?.code == 200 && response.data != null) {
                    // The elvis return covers data turning null between the check and this read,
                    // which leaves the bean unset and the views untouched.
                    mGameActBean = response.data ?: return@withContext
                    binding.tvGoodsName.text = mGameActBean.goods_list.goods_name
                    binding.ivGoods.load(mGameActBean.goods_list.goods_image)
                    binding.tvPrice.text = mGameActBean.goods_list.price.toString()
                } else {
                    // If the repository was null the response is null, and the toast receives a
                    // null message.
                    ToastUtil.show(response?.msg)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in lifecycleScope, so it is cancelled together with the fragment.
        lifecycleScope.launch { PurchaseCoinBalance(this@GamePurchaseCoinDialog, null).invoke(this) }

        binding.ivClose.setOnClickListener(BackpackRoomClickListener(this, 2))

        binding.tvGameRule.setOnClickListener(MultiActionClickListener(this, 2))

        binding.ivReduce.setOnClickListener(RoomMenuClickListener(this, 1))

        binding.ivAdd.setOnClickListener(RoomPanelClickListener(this, 3))

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "12" gives 12, while empty text, "abc" or a number beyond Int range
                // gives 0 through toIntOrNull.
                coinCount = if (s.isNullOrEmpty()) {
                    0
                } else {
                    s.toString().toIntOrNull() ?: 0
                }

                // A zero count yields an empty label, so tvCount is blanked and the description
                // reads without a count; 3 gives "x3".
                val giftNumText = if (coinCount == 0) {
                    ""
                } else {
                    "x$coinCount"
                }
                binding.tvCount.text = giftNumText
                binding.tvDesc.text = "赠送 $giftNumText 次唱歌机会"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvBuy.setOnClickListener(GiftDialogClickListener(this, 3))
    }

    suspend fun purchaseCoins(count: Int) {
        // Before the activity has loaded there is no goods id, so the call returns without a
        // request or a result callback.
        if (!::mGameActBean.isInitialized) return
        // With no repository the response stays null, and it is still handed on to the result
        // lambda below.
        val response = repository?.let {
            executeRequest(
                BuyGoodsRequest(
                    it,
                    JSONObject().apply {
                        put("goods_id", mGameActBean.goods_list.id)
                        put("num", count)
                    },
                )
            )
        }
        // Result handling touches views, so it is switched to Main whatever dispatcher the caller
        // used.
        withContext(Dispatchers.Main) {
            GamePurchaseBuyGoodsLambda(response, this@GamePurchaseCoinDialog, count, null).invokeSuspend(Unit)
        }
    }

    /**
     * 购买币
     */
    class PurchaseCoinCoroutine(private val dialog: GamePurchaseCoinDialog, completion: Continuation<*>? = null) :
        suspend (CoroutineScope) -> Unit {
        /** run as the coroutine body the Java listener launches. */
        override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            val count = dialog.coinCount

            // An empty or non-numeric field has already set coinCount to 0, so it lands here with
            // a toast and no request.
            if (count <= 0) {
                ToastUtil.show("请输入购买数量")
                return
            }
            dialog.purchaseCoins(count)
        }
    }
}

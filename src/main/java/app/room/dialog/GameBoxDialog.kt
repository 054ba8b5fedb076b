/*
 * A bottom-sheet dialog for a room's treasure-box game that shows the caller's key count, opens 1,
 * 10 or 100 boxes, and toggles two settings: box animation and hiding from the rank. The key count
 * is fetched on the IO dispatcher by refreshKeyCount in onViewCreated, in onResume, after each
 * open and on every BoxKeyEvent, then written to tvKeyCount on Main. openBox reads tvKeyCount to
 * check whether there are enough keys, and uses boxOpening to refuse overlapping opens. Both
 * switches persist in the default MMKV, and the companion's @JvmStatic functions are static
 * entries that take the dialog first.
 */
package app.room.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import util.JsonUtils
import toast.ToastUtil
import views.ViewUtils
import app.room.databinding.RoomDialogGameBoxBinding
import app.room.event.BoxKeyEvent
import cn.tjldxq.star.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameBoxDialog : BottomSheetDialogFragment() {
    lateinit var binding: RoomDialogGameBoxBinding
    /**
     * Created in onCreate; every request helper returns a null response while this is still null,
     * so each one shows its toast with a null msg.
     */
    var api: RoomCommonRepository? = null
    @JvmField var roomId = 0

    @JvmField var actId = 0
    /**
     * Set in openBox before any request starts, so a second tap in the meantime is refused; the
     * non-animated path clears it on Main once fetchBoxReward returns.
     */
    var boxOpening = false // 防止同时开启的标记，如果正在开启则不再响应开启

    val defaultCount = 8

    val videoUrl =
        "https://media.example/temp/video.mp4"
    private val bgImageUrl =
        "https://media.example/temp/room_game_box_bg.webp"

    companion object {
        /**
         * MMKV key for the animation switch, read by the swAnim click handler, by updateAnimSwitch
         * and by openBox.
         */
        private const val ANIM_VALUE = "enable.game.box.animation"
        const val DEFAULT_VALUE = 0 // 0: the animation is off until switched on
        const val DEFAULT_STYLE = 0
        const val DEFAULT_STATE = 0
        @JvmField val classInitMarker = 0

        // The Java continuations' entries (static, the dialog first).
        @JvmStatic
        suspend fun fetchGameInfo(dialog: GameBoxDialog): Any = dialog.fetchGameInfo()

        @JvmStatic
        suspend fun fetchBoxStatus(dialog: GameBoxDialog): Any = dialog.fetchRankHidden()

        @JvmStatic
        suspend fun hideActivityRank(dialog: GameBoxDialog): Any = dialog.switchRankHidden()

        @JvmStatic
        fun updateRankSwitch(dialog: GameBoxDialog, enable: Boolean) = dialog.updateRankSwitch(enable)

        /**
         * Makes the view visible, then loads the first or last box frame; .also returns the result
         * of setVisible.
         */
        @JvmStatic
        fun setBoxFrame(imageView: ImageView, last: Boolean) = ViewUtils.setVisible(imageView, true).also {
            imageView.load(if (last) R.mipmap.room_game_box_last_frame else R.mipmap.room_game_box_first_frame)
        }

        @JvmStatic
        fun showImage(imageView: ImageView, show: Boolean) = ViewUtils.setVisible(imageView, show)
    }

    /** The caller's points in the game, shown in tvPoint (GameBoxScoreLambda). */
    suspend fun fetchGameInfo() {
        val response = api?.let { repository -> executeRequest { repository.getGamePoint(JsonUtils.jsonOf("act_id", actId)) } }
        // Runs on Main even when response is null, which happens when api is null.
        withContext(Dispatchers.Main) { GameBoxScoreLambda(response, this@GameBoxDialog, null).invokeSuspend(Unit) }
    }

    /** Whether the caller hides from the game's rank, shown by the rank switch (GameBoxRankContinuation). */
    suspend fun fetchRankHidden() {
        val response = api?.let { repository -> executeRequest { repository.getGameConfig(JsonUtils.jsonOf("act_id", actId)) } }
        withContext(Dispatchers.Main) { GameBoxRankContinuation(response, this@GameBoxDialog, null).invokeSuspend(Unit) }
    }

    /** Toggles hiding from the game's rank, then shows the new state. */
    suspend fun switchRankHidden() {
        val response = api?.let { repository -> executeRequest { repository.switchHideActivityRank(JsonUtils.jsonOf("act_id", actId)) } }
        withContext(Dispatchers.Main) { ToastUtil.show(response?.msg) }
        // Fetches again after the toggle, so the rank switch shows the state the server now holds.
        fetchRankHidden()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Paired with unregister in onDestroy; onBoxKeyEvent only fires while registered.
        EventBus.getDefault().register(this)
        api = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()

        // The loading dialog is dismissed on Main only after the key count request finishes,
        // whatever its result.
        CoroutineScope(Dispatchers.IO).launch {
            refreshKeyCount()
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments is null the value is 0, and a missing key also gives Bundle's default of
        // 0.
        roomId = arguments?.getInt("roomId") ?: 0 // 参数为空时默认为0
        actId = arguments?.getInt("act") ?: 0

        updateAnimSwitch()
        // Starts on the closed frame; openBox resets to it before every open.
        setBoxFrame(binding.ivCenter2, false)

        // 初始化数据
        CoroutineScope(Dispatchers.IO).launch {
            refreshKeyCount()
        }

        binding.ivBg.load(bgImageUrl)
        binding.iv1.load(R.mipmap.room_game_box_btn_1)
        binding.iv10.load(R.mipmap.room_game_box_btn_10)
        binding.iv100.load(R.mipmap.room_game_box_btn_100)

        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }

        binding.btnMine.setOnClickListener {
            AppRoute.gotoWalletActivity(requireActivity())
        }

        binding.btnShare.setOnClickListener {
            AppRoute.startShareUrlActivity(
                activityUrl = "${SettingManager.shareUrl}/#/pages/rule_and_game/roomAct?roomId=$roomId",
                title = "宝箱游戏",
                cover = SettingManager.userInfo()?.cover
            )
        }

        binding.btnDetail.setOnClickListener {
            val dialog = GameRecordDialog.newInstance(
                id = actId, isBox = true, url = "${SettingManager.rankUrl}?cid=${roomId}"
            )
            dialog.show(parentFragmentManager, "record")
        }

        binding.btnRecord.setOnClickListener {
            parentFragmentManager.dispatch<UpdateDrawLotteryKey>(UpdateDrawLotteryKey.instance)
            val dialog = GameRankPanelDialog(roomId, GameType.treasure.type)
            dialog.show(parentFragmentManager, "ranking")
        }

        binding.swRank.setOnClickListener {
            parentFragmentManager.doLogin {
                // Reads true when unset, so the first tap stores false.
                val enable = MMKV.defaultMMKV().decodeBool(Extra.KEY_ENABLE_GAME_RANK, true)
                MMKV.defaultMMKV().encode(Extra.KEY_ENABLE_GAME_RANK, !enable) // 取反
                // Receives the value from before the toggle: if enable is true, false is stored
                // and the off image is shown.
                updateRankSwitch(enable)

                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent(Extra.ACTION_UPDATE_GAME_RANK_KEY))

            }
        }

        binding.swAnim.setOnClickListener {
            // With DEFAULT_VALUE 0 this default is false, so the animation stays off until the
            // switch is tapped.
            val enableAnim = MMKV.defaultMMKV().decodeBool(ANIM_VALUE, DEFAULT_VALUE != 0)
            MMKV.defaultMMKV().encode(ANIM_VALUE, !enableAnim) // 取反
            updateAnimSwitch()
        }

        binding.iv1.setOnClickListener {
            openBox(1)
        }

        binding.iv10.setOnClickListener {
            openBox(10)
        }

        binding.iv100.setOnClickListener {
            openBox(100)
        }

        binding.btnHelp.setOnClickListener {
            MineActivity.gotoMineMessageCenter(requireContext(), "玩法介绍")
        }
    }

    // 获取用户宝箱钥匙数
    private suspend fun refreshKeyCount() {
        val response = api?.let { repository ->
            val json = JsonUtils.jsonOf("activity_id", actId)
            executeRequest { repository.getBoxKeyInfo(json) }
        }

        withContext(Dispatchers.Main) {
            // On code 200 the data is shown as text, and a null data shows "0"; on any other code
            // the label keeps its previous text.
            if (response?.code == 200) {
                binding.tvKeyCount.text = response.data?.toString() ?: "0"
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    /**
     * Returns true only on code 200; otherwise it shows the server message and returns false.
     */
    suspend fun fetchBoxStatus(): Boolean {
        val response = api?.let { repository ->
            val json = JsonUtils.jsonOf("act_id", actId)
            executeRequest { repository.getBoxStatus(json) }
        }
        return withContext(Dispatchers.Main) {
            if (response?.code == 200) {
                true
            } else {
                ToastUtil.show(response?.msg)
                false
            }
        }
    }

    /**
     * The count goes into the request as "count", so one request covers 1, 10 or 100 boxes.
     */
    suspend fun fetchBoxReward(count: Int = 1): Boolean {
        val response = api?.let { repository ->
            val json = JsonUtils.jsonOf("act_id", actId, "count", count)
            executeRequest { repository.getBoxReward(json) }
        }
        return withContext(Dispatchers.Main) {
            if (response?.code == 200) {
                true
            } else {
                ToastUtil.show(response?.msg)
                false
            }
        }
    }

    private fun updateAnimSwitch() {
        val enableAnim = MMKV.defaultMMKV().decodeBool(ANIM_VALUE, DEFAULT_VALUE != 0)
        val resId = if (enableAnim) R.mipmap.room_game_on_bg else R.mipmap.room_game_off_bg
        if (enableAnim) {
            binding.swAnim.load(resId)
        } else {
            binding.swAnim.load(resId)
        }
    }

    private fun updateRankSwitch(enable: Boolean) {
        // The mapping is the reverse of updateAnimSwitch, because the caller passes the pre-toggle
        // value.
        val resId = if (enable) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg
        if (enable) {
            binding.swRank.load(resId)
        } else {
            binding.swRank.load(resId)
        }
    }

    /**
     * Without the rename, this member and the companion's static setBoxFrame would share one JVM
     * signature (ImageView, boolean) on this class.
     */
    @JvmName("setOwnBoxFrame") // the companion's static setBoxFrame is the Java helpers' entry
    private fun setBoxFrame(imageView: ImageView, last: Boolean) {
        ViewUtils.setVisible(imageView, true)

        imageView.load(if (last) R.mipmap.room_game_box_last_frame else R.mipmap.room_game_box_first_frame)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(action: BoxKeyEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshKeyCount()
        }
    }

    /** A fixed-count button (app.mine.shop.MultiClickListener kind 1): opens that many boxes. */
    fun selectTimes(times: Int) = openBox(times)

    fun openBox(count: Int) {

        // Checked first, so a tap during an open only shows a toast and leaves the key count and
        // frame as they are.
        if (boxOpening) {
            ToastUtil.show("请稍后，正在获取宝盒")
            return
        }

        // tvKeyCount is filled only by a 200 key response, so opening stays blocked until the
        // first count arrives.
        if (binding.tvKeyCount.text.isNullOrEmpty()) {
            ToastUtil.show("正在初始化游戏")
            return
        }

        // For example, with "5" shown, opening 10 is refused and the recharge sheet is offered
        // after 500 ms, while opening 1 goes on.
        if (count > binding.tvKeyCount.text.toString().toInt()) {
            ToastUtil.show("宝箱钥匙不足")

            binding.root.postDelayed({
                parentFragmentManager.showRecharge {
                    api?.getBoxLotteryDrawCoin(actId)?.safeScope(this){
                        ToastUtil.show("小哥哥，不要调皮开小车车")
                    }
                }
            }, 500)


            return
        }

        // Set before any coroutine is launched, so the flag is already true when the next click is
        // handled.
        boxOpening = true

        setBoxFrame(binding.ivCenter2, false)

        // Without a default, MMKV reads false, which matches DEFAULT_VALUE. The animation setting
        // opens with the box's animation and shows what was won (openBoxAnimJob), otherwise fetchBoxReward.
        if (MMKV.defaultMMKV().decodeBool(ANIM_VALUE)) {
            // Runs on Main; the key count is refreshed only after openBoxAnimJob returns.
            CoroutineScope(Dispatchers.Main).launch {
                openBoxAnimJob(count)
                refreshKeyCount()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val opened = fetchBoxReward(count)
                withContext(Dispatchers.Main) {
                    if (opened) {
                        // The last frame appears only when the reward request succeeds; otherwise
                        // the first frame from step 317 stays.
                        setBoxFrame(binding.ivCenter2, true)
                    }
                    boxOpening = false
                }
                // Runs on every outcome, so the shown count follows the keys the server has spent.
                refreshKeyCount()
            }
        }
    }
}

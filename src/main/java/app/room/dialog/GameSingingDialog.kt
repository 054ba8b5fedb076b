/*
 * Runs a bottom-sheet singing game inside a room. onViewCreated reads the room and activity ids
 * from the arguments, sets the two switch images and gives each button a listener built from this
 * dialog and an integer. onResume reloads the activity info behind a loading dialog every time the
 * sheet resumes. Requests go through the repository created in onCreate on Dispatchers.IO, then
 * switch to Dispatchers.Main for toasts and image changes. The companion's static entries take the
 * dialog as first argument, so listeners and continuations elsewhere can reach its suspend and
 * private methods.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.audio.panel.PanelClickListener
import app.audio.panel.PanelItemClickListener
import app.mine.callbacks.GeneralClickHandler
import app.personal.ui.FragmentClickListener
import app.personal.ui.MultiClickListener
import app.room.click.ActionClickListener
import app.room.click.CounterClickListener
import app.room.click.ItemClickListener
import app.room.love.RankItemClickListener
import cn.tjldxq.star.R
import click.DialogClickListener
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.loadSvgaFromAssets
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import app.room.databinding.GameSingingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.JsonUtils
import toast.ToastUtil
import ext.setVisible

/**
 * 游戏-唱
 */
class GameSingingDialog : BottomSheetDialogFragment() {

    lateinit var binding: GameSingingBinding

    /**
     * Set from the "roomId" argument in onViewCreated; 0 when arguments are missing.
     */
    private var roomId: Int = 0
    /**
     * Set from the "act" argument and copied into purchaseInfo; every request here sends it as
     * act_id or activity_id.
     */
    private var actId: Int = 0
    /**
     * Created in onCreate; while it is null each request is skipped and its response is null.
     */
    var repository: RoomCommonRepository? = null
    /**
     * Passed to startPlay as the game type; no code here changes it.
     */
    private var gameType: Int = 5
    /**
     * Set true in onResume and false in onDestroy; nothing shown here reads it.
     */
    private var isShowing: Boolean = false
    /** The sheet's state as the play buttons' reset sets it (BottomSheetBehavior.STATE_HIDDEN = 5). */
    @JvmField var sheetState = 0
    /** The activity whose chances the purchase sheet sells (the dialog's act). */
    @JvmField var purchaseInfo = 0

    companion object {
        const val DEFAULT_DURATION = 0
        const val DEFAULT_ID = 0

        // The Java continuations' and listeners' entries (static, the dialog first).
        @JvmStatic
        suspend fun requestStartPlay(dialog: GameSingingDialog, playMode: Int): Any = dialog.requestStartPlay(playMode)

        @JvmStatic
        suspend fun switchHideRankSuspend(dialog: GameSingingDialog): Any = dialog.switchHideRankSuspend()

        @JvmStatic
        suspend fun getUserIsHideActivityRank(dialog: GameSingingDialog): Any = dialog.getUserIsHideActivityRank()

        /**
         * getScore forwards to fetchActivityRank, and setActivityRankHidden does the same work as
         * updateRankSwitch.
         */
        @JvmStatic
        suspend fun getScore(dialog: GameSingingDialog): Any = dialog.fetchActivityRank()

        @JvmStatic
        fun updateRankSwitch(dialog: GameSingingDialog, hidden: Boolean) = dialog.updateRankSwitch(hidden)

        @JvmStatic
        fun setActivityRankHidden(dialog: GameSingingDialog, hidden: Boolean) = dialog.updateRankSwitch(hidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Needs a context, so it is built once the fragment is attached; the requests launched
        // from onViewCreated and onResume rely on it.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the lateinit binding; methods that touch binding fail if they run before this.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_singing, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
        // Dismissed on the main thread after getActivityInfo returns, whether or not the request
        // succeeded.
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            getActivityInfo()
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 when the key is absent.
        roomId = arguments?.getInt("roomId") ?: 0
        actId = arguments?.getInt("act") ?: 0
        purchaseInfo = actId
        //初始化UI
        updateAnimSwitch()
        //初始化数据
        CoroutineScope(Dispatchers.IO).launch {
            // Sets swRank from the server's hidden flag once the view exists.
            getUserIsHideActivityRank()
        }
        binding.run {
            // Each listener gets this dialog and an integer; what the integer selects is decided
            // inside that listener class.
            btnRankItem.setOnClickListener(RankItemClickListener(this@GameSingingDialog, 1))
            btnCloseSheet.setOnClickListener(GeneralClickHandler(this@GameSingingDialog, 1))
            btnSeatAction.setOnClickListener(SeatActionClickListener(this@GameSingingDialog, 0))
            btnGiftSend.setOnClickListener(GiftSendClickListener(this@GameSingingDialog, 0))
            btnAction.setOnClickListener(ActionClickListener(this@GameSingingDialog, 2))
            btnItem.setOnClickListener(ItemClickListener(this@GameSingingDialog, 1))
            swAnim.setOnClickListener(CounterClickListener(this@GameSingingDialog, 1))
            swRank.setOnClickListener(MultiClickListener(this@GameSingingDialog, 3))
            btnFragment.setOnClickListener(FragmentClickListener(this@GameSingingDialog, 2))
            btnEc.setOnClickListener(DialogClickListener(this@GameSingingDialog, 2))
            btnPanelA.setOnClickListener(PanelClickListener(this@GameSingingDialog, 1))
            btnPanelB.setOnClickListener(PanelItemClickListener(this@GameSingingDialog, 1))
            btnGuardian.setOnClickListener(GuardianClickListener(this@GameSingingDialog, 0))
        }
    }

    /** The caller's singing points, shown in tvScore (ScoreResultCoroutine). */
    suspend fun fetchActivityRank() {
        // With a null repository the request is skipped and null is passed on.
        val response = repository?.let { executeRequest { it.getGamePoint(JsonUtils.jsonOf("act_id", actId)) } }
        // The score handler gets the response, possibly null, on the main thread.
        withContext(Dispatchers.Main) { ScoreResultCoroutine(response, this@GameSingingDialog, null).invokeSuspend(Unit) }
    }

    private suspend fun getActivityInfo() {
        val response: BaseResponse<*>? =
            repository?.getActivityInfo(JsonUtils.jsonOf("activity_id", actId))
        withContext(Dispatchers.Main) {
            // A null response also counts as failure, so the toast then shows a null message.
            if (response?.code != 200) {
                ToastUtil.show(response?.msg)
            }
        }
    }

    private suspend fun getUserIsHideActivityRank() {
        val response: BaseResponse<*>? =
            repository?.getUserIsHideActivityRank(JsonUtils.jsonOf("act_id", actId))
        return withContext(Dispatchers.Main) {
            // A 200 code is read as hidden and shows the off image; any other code, or a null
            // response, shows the on image.
            updateRankSwitch(response?.code == 200)
        }
    }

    suspend fun switchHideRankSuspend() {
        val response: BaseResponse<*>? =
            repository?.switchHideActivityRank(JsonUtils.jsonOf("act_id", actId))
        return withContext(Dispatchers.Main) {
            // The server message is toasted whatever the code; the switch image is not updated
            // here.
            ToastUtil.show(response?.msg)
        }
    }

    private suspend fun requestStartPlay(playMode: Int) {
        // For example, playMode 2 in room 88 sends startPlay(5, 2, 88).
        val response = repository?.startPlay(gameType, playMode, roomId)
        withContext(Dispatchers.Main) {
            // The response, possibly null, is handed to RedemptionCoroutine on the main thread.
            RedemptionCoroutine(response, this@GameSingingDialog)
        }
    }

    /**
     * 根据排行隐藏状态切换开关图片
     */
    private fun updateRankSwitch(hidden: Boolean) {
        if (hidden) {
            binding.swRank.load(cn.tjldxq.star.R.mipmap.room_game_off_bg)
        } else {
            binding.swRank.load(cn.tjldxq.star.R.mipmap.room_game_on_bg)
        }
    }

    /**
     * 根据设置更新动画开关图片
     */
    fun updateAnimSwitch() {
        // decodeBool defaults to false when the key is unset, so a fresh install shows the on
        // image.
        if (MMKV.defaultMMKV().decodeBool("enable.game.animation", false)) {
            binding.swAnim.load(cn.tjldxq.star.R.mipmap.room_game_off_bg)
        } else {
            binding.swAnim.load(cn.tjldxq.star.R.mipmap.room_game_on_bg)
        }
    }

    /**
     * 加载动画开始本次游戏
     */
    fun startPlay(playMode: Int) {
        binding.flProgress.run {
            setVisible(true)
        }
        // Same flag as updateAnimSwitch: when it is true the SVGA is skipped, but the progress
        // layout is still shown and the request still sent.
        if (!MMKV.defaultMMKV().decodeBool("enable.game.animation")) {
            loadSvgaFromAssets("room_game.svga", binding.svAnim) {}
        }
        CoroutineScope(Dispatchers.IO).launch {
            // The request is sent without waiting for the animation.
            requestStartPlay(playMode)
        }
    }
}

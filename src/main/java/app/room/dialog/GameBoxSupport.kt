package app.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.RouteUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import app.room.event.BoxKeyEvent
import org.greenrobot.eventbus.EventBus
import userdata.UserSession

// The room games' (treasure box, singing) helpers that GameBoxDialog and GameSingingDialog name
// in their own package.

/** Screens the games open, by their routes. */
object AppRoute {
    fun gotoWalletActivity(activity: FragmentActivity) {
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(activity)
    }

    fun startShareUrlActivity(activityUrl: String, title: String, cover: String?) {
        ARouter.getInstance().build("/module_web/WebActivity")
            .withString("url", activityUrl).withString("title", title).withString("cover", cover)
            .navigation()
    }
}

/** H5 addresses of the games, under the configured H5 address, and the signed-in user. */
object SettingManager {
    val shareUrl: String get() = RouteUrls.h5Url()
    val rankUrl: String get() = RouteUrls.tonalityBoxBillboardUrl

    data class ShareUser(val cover: String? = null)

    fun userInfo(): ShareUser? = UserSession.instance.loginUser?.userInfo?.let { ShareUser(it.avatar) }
}

/** Keys the games keep in MMKV and broadcast locally. */
object Extra {
    const val KEY_ENABLE_GAME_RANK = "enable.game.rank"
    const val ACTION_UPDATE_GAME_RANK_KEY = "action.update.game.rank"
}

/** The room games and the type number the server knows them by. */
enum class GameType(val type: Int) {
    treasure(1),
    singing(5),
}

/** The games' help page. */
object MineActivity {
    fun gotoMineMessageCenter(context: Context, title: String) {
        ARouter.getInstance().build("/module_web/WebActivity")
            .withString("url", RouteUrls.tonalityBoxRuleUrl).withString("title", title)
            .navigation(context)
    }
}

/** Posted (EventBus) when the box keys may have changed, so open screens reload them. */
class UpdateDrawLotteryKey {
    companion object {
        @JvmField
        val instance = UpdateDrawLotteryKey()
    }
}

/** Posts the event to the screens subscribed to it. */
fun <T : Any> FragmentManager.dispatch(event: T) {
    EventBus.getDefault().post(event)
}

/** Runs block when signed in; otherwise opens the login screen. */
fun FragmentManager.doLogin(block: () -> Unit) {
    if (UserSession.instance.isLogin()) block()
    else ARouter.getInstance().build("/module_account/LoginActivity").navigation()
}

/** Opens the box key purchase; when it closes the box dialog reloads its keys (BoxKeyEvent) and block runs. */
fun FragmentManager.showRecharge(block: () -> Unit) {
    GameBoxPurchaseCoinDialog(1) {
        EventBus.getDefault().post(BoxKeyEvent())
        block()
    }.show(this, "recharge")
}

/** Runs the request in the owner's lifecycle scope; onFailure runs on no answer or a code other than 200. */
fun <T> (suspend () -> BaseResponse<T>?).safeScope(owner: LifecycleOwner, onFailure: () -> Unit) {
    val request = this
    owner.lifecycleScope.launch {
        val response = executeRequest { request() }
        if (response?.code != 200) onFailure()
    }
}

/** A H5 page of the games in a dialog: records of the box (id, isBox) at url. */
class GameRecordDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { it.loadUrl(requireArguments().getString("url").orEmpty()) }

    companion object {
        fun newInstance(id: Int, isBox: Boolean, url: String): GameRecordDialog = GameRecordDialog().apply {
            arguments = Bundle().apply {
                putInt("id", id)
                putBoolean("isBox", isBox)
                putString("url", url)
            }
        }
    }
}

/** The game's rank of the room, as the H5 rank page; the room and game are kept in the arguments for a rebuilt dialog. */
class GameRankPanelDialog() : DialogFragment() {
    constructor(roomId: Int, type: Int) : this() {
        arguments = Bundle().apply {
            putInt("roomId", roomId)
            putInt("type", type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also {
            it.loadUrl("${SettingManager.rankUrl}?cid=${requireArguments().getInt("roomId")}&type=${requireArguments().getInt("type")}")
        }
}

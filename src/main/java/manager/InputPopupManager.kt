package manager

import androidx.fragment.app.FragmentActivity
import app.room.gift.RoomManager
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import event.SendMsgEvent
import org.greenrobot.eventbus.EventBus

/**
 * Opens the room's chat input ([InputMessageDialog], prefilled with text, e.g. "@name ") over the
 * top activity; its send posts SendMsgEvent for the room screen to send. [currentPopup] is read by
 * the room screens, which close it when public chat closes; this input is a dialog, so it stays null.
 */
object InputPopupManager {
    @JvmField var currentPopup: BottomPopupView? = null

    /** The input; showKeyboard asks for the keyboard at once. */
    @JvmStatic
    fun showInput(text: String?, showKeyboard: Boolean) = showPopup(text, 0)

    /** The input (type: 2 an @ mention, 3 the bottom bar's messages). */
    @JvmStatic
    fun showPopup(text: String?, type: Int) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val dialog = InputMessageDialog(RoomManager.instanceHolder.getInstance().roomState.roomId, text.orEmpty())
        dialog.callback = { EventBus.getDefault().post(SendMsgEvent(it)) }
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}

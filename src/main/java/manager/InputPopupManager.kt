package manager

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView
import event.SendMsgEvent
import org.greenrobot.eventbus.EventBus

/**
 * The room's chat input: a bottom popup with the text field (prefilled with text, e.g. "@name ")
 * whose send posts SendMsgEvent for the room screen to send. [currentPopup] is the one shown, so
 * the room can close it when public chat closes.
 */
object InputPopupManager {
    @JvmField var currentPopup: BottomPopupView? = null

    /** The input; showKeyboard asks for the keyboard at once. */
    @JvmStatic
    fun showInput(text: String?, showKeyboard: Boolean) {
        val activity = ActivityUtils.getTopActivity() ?: return
        currentPopup?.dismiss()
        val popup = RoomInputPopup(activity, text.orEmpty(), 0)
        popup.popupInfo.isRequestFocus = showKeyboard
        currentPopup = popup
        popup.show()
    }

    /** The input opened on one of its panels (type: 2 or 3 the sticker/emoji panels). */
    @JvmStatic
    fun showPopup(text: String?, type: Int) {
        val activity = ActivityUtils.getTopActivity() ?: return
        currentPopup?.dismiss()
        val popup = RoomInputPopup(activity, text.orEmpty(), type)
        currentPopup = popup
        popup.show()
    }

    class RoomInputPopup(context: Context, private val text: String, @JvmField val panelType: Int) : BottomPopupView(context) {
        lateinit var editText: EditText
            private set

        override fun onCreate() {
            val row = LinearLayout(context)
            editText = EditText(context).apply {
                setText(this@RoomInputPopup.text)
                hint = "说点什么..."
            }
            val send = Button(context).apply {
                this.text = "发送"
                setOnClickListener {
                    val content = editText.text.toString()
                    if (content.isNotBlank()) {
                        EventBus.getDefault().post(SendMsgEvent(content))
                    }
                    editText.setText("")
                    dismiss()
                }
            }
            row.addView(editText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(send)
            addView(row)
        }

        override fun dismiss() {
            super.dismiss()
            if (currentPopup === this) currentPopup = null
        }
    }
}

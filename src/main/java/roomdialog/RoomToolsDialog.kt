/*
 * Builds a bottom sheet in code as a vertical list of text rows. Each row runs its action and then
 * closes the sheet: one opens the input's emoji panel, and one toggles the gift effect.
 */
package roomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.room.gift.RoomManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import manager.InputPopupManager
import toast.ToastUtil

/** The paipai room's tools sheet: stickers (the input's emoji panel) and the gift effect switch. */
class RoomToolsDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A local helper that adds one padded, tappable row to root for each call.
        fun row(text: String, click: () -> Unit) = root.addView(TextView(requireContext()).apply {
            this.text = text
            setPadding(32, 24, 32, 24)
            // The action runs first, then dismiss, so each action runs while the sheet is still
            // attached.
            setOnClickListener { click(); dismiss() }
        })
        row("表情") { InputPopupManager.showPopup(null, 3) }
        row("礼物特效") {
            // The state is read before the toggle, so the toast names the new state: when effects
            // are on, it says they are now off.
            ToastUtil.show(if (RoomManager.isGiftEffectEnabled()) "礼物特效关闭" else "礼物特效打开")
            RoomManager.toggleGiftEffect()
        }
        return root
    }
}

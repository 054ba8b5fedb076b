/*
 * Runnable whose type picks the action. Type 0 hides the soft keyboard for a view's window and
 * then dismisses a PasswordDialog. Any other type passes an AudioEffectPanel and a URL string to
 * AudioEffectPanel.b. Each branch casts first and second, so both must match the type given at
 * construction.
 */
package app.audio.panel

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tencent.liteav.trtcvoiceroom.ui.widget.AudioEffectPanel

internal class PanelAction(first: Any, private val type: Int, second: Any) : Runnable {

    private val first: Any
    private val second: Any

    init {
        this.first = first
        this.second = second
    }

    override fun run() {
        when (type) {
            0 -> {
                val dialog = first as PasswordDialog
                val view = second as View
                val imm =
                    dialog.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
                dialog.dismiss()
            }
            else -> {
                val panel = first as AudioEffectPanel
                val url = second as String
                AudioEffectPanel.b(panel, url)
            }
        }
    }
}

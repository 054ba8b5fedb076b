package listeners

import android.graphics.drawable.ColorDrawable
import android.view.Window

object WindowUtils {
    /** Gives the dialog's window a plain background of the colour (0: transparent). */
    @JvmStatic
    fun applyBackground(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }
}

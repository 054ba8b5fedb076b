package keyboard

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/** The soft keyboard: its height over a window, and showing or hiding it for a view. */
object KeyboardUtils {
    /** How much of the window the keyboard covers, 0 when it is hidden. */
    @JvmStatic
    fun keyboardHeight(window: Window): Int {
        val decor = window.decorView
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        return maxOf(0, decor.rootView.height - visible.bottom)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

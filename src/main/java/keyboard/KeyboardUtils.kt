package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/** Soft keyboard helpers. */
object KeyboardUtils {
    /** Hides the soft keyboard of the activity's focused view (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view: View = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** How much of the window the keyboard covers, 0 while it is hidden. */
    @JvmStatic
    fun keyboardHeight(window: Window): Int {
        val decor = window.decorView
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        return maxOf(0, decor.rootView.height - visible.bottom)
    }

    /** Shows the soft keyboard for the view, which takes the focus. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the soft keyboard of the view's window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

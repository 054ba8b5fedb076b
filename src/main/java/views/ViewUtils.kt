/*
 * Attaches a function as a view's click handler, and shows views or hides them as GONE, freeing
 * their space.
 */
package views

import android.view.View

/** View helpers. */
object ViewUtils {
    @JvmStatic
    fun onClick(view: View, block: (View) -> Unit) {
        view.setOnClickListener { block(it) }
    }

    /** VISIBLE or GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

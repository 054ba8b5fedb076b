@file:JvmName("ViewExt")

package ext

import android.view.View
import views.ViewUtils

/** Shows the view, or hides it (GONE). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

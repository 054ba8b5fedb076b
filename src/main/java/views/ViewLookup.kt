package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** A binding's lookup of a view by id under root. */
object ViewLookup {
    @JvmStatic
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}

package utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds a view's corners by its outline. */
object ViewCornerUtils {
    /** Clips the view to a rounded rectangle of the radius (pixels). */
    @JvmStatic
    fun setCornerRadius(radius: Int, view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }
}

package util

import android.view.View

object ImageSizeUtils {
    /** Gives view a square size of px pixels. */
    @JvmStatic
    fun setSize(px: Int, view: View) {
        val lp = view.layoutParams ?: return
        lp.width = px
        lp.height = px
        view.layoutParams = lp
    }
}

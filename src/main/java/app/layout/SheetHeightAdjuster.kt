/*
 * Keeps a bottom sheet's content sized to maxHeight less the header height, recomputing on every
 * global layout and then setting the header visible.
 */
package app.layout

import app.ui.BottomSheetHost
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * 高度调整器：根据 header 高度动态设置内容高度。
 */
class SheetHeightAdjuster(
    private val host: BottomSheetHost,
    private val maxHeight: Double
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val v = host.contentView
        // Throws ClassCastException unless the content view's layout params are
        // LinearLayout.LayoutParams.
        val lp = v.layoutParams as LinearLayout.LayoutParams
        val headerH = host.header.height
        val h = maxHeight - headerH
        lp.height = h.toInt()
        v.layoutParams = lp
        host.header.visibility = View.VISIBLE
    }
}

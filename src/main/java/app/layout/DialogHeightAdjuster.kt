/*
 * On each global layout, sets the dialog host's content height to maxHeight minus the header's
 * measured height, then makes the header visible.
 */
package app.layout

import app.ui.DialogHost
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * 高度调整器：根据 header 高度动态设置内容高度。
 */
class DialogHeightAdjuster(
    private val host: DialogHost,
    private val maxHeight: Double
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val v = host.contentView
        val lp = v.layoutParams as LinearLayout.LayoutParams
        val headerH = host.header.height
        // Example: 800.0 minus a 120 px header gives 680.0, truncated to 680 px.
        val h = maxHeight - headerH
        lp.height = h.toInt()
        v.layoutParams = lp
        host.header.visibility = View.VISIBLE
    }
}

package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens a view's touch area by px on each side, through its parent's TouchDelegate. */
object TouchAreaUtil {
    fun expand(px: Int, view: View) {
        val parent = view.parent as? View ?: return
        parent.post {
            val area = Rect()
            view.getHitRect(area)
            area.inset(-px, -px)
            parent.touchDelegate = TouchDelegate(area, view)
        }
    }
}

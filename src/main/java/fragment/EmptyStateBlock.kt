package fragment

import android.view.View
import android.widget.TextView

/** The interaction pages' empty state: says there is no message yet. */
object EmptyStateBlock : (View, Any?) -> Unit {
    override fun invoke(view: View, tag: Any?) {
        (view as? TextView)?.text = "暂无消息"
    }
}

package nav

import android.app.Activity
import android.view.View

/** Clicks that act on an activity, picked by id: 3 is the publish screen's toolbar back (finish). */
class ActivityClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            3 -> activity.finish()
        }
    }
}

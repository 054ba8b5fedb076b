package lifecycle

import android.app.Activity

/** The created, not yet destroyed activities, newest last. */
object ActivityStack {
    private val stack = ArrayList<Activity>()

    @JvmStatic
    fun push(activity: Activity) {
        stack.add(activity)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        stack.remove(activity)
    }

    @JvmStatic
    fun top(): Activity? = stack.lastOrNull()
}

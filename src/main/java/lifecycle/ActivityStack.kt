/*
 * Keeps weak references to screens in push order, so the stack never keeps a closed screen alive.
 */
package lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/** The open screens, newest last, as framework.BaseActivity reports them. */
object ActivityStack {
    private val stack = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun push(activity: Activity) {
        stack.add(WeakReference(activity))
    }

    @JvmStatic
    fun remove(activity: Activity) {
        // Also drops entries whose screen was already collected, so the list does not fill with
        // empty references.
        stack.removeAll { it.get() == null || it.get() === activity }
    }

    @JvmStatic
    fun top(): Activity? = stack.lastOrNull { it.get() != null }?.get()
}

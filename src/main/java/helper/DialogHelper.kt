/*
 * Shows a dialog with one static call through the activity's support fragment manager.
 */
package helper

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows dialog fragments over an activity. */
object DialogHelper {
    @JvmStatic
    fun show(dialog: DialogFragment, activity: FragmentActivity) {
        // The dialog's simple class name becomes its fragment tag.
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }
}

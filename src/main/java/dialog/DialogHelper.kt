package dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows dialogs on an activity's fragment manager. */
object DialogHelper {
    @JvmStatic
    fun show(dialog: DialogFragment, activity: FragmentActivity) {
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}

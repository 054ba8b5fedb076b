package app.room.love

import android.view.View
import app.room.dialog.ChangePasswordDialog
import app.room.dialog.RoomConfigDialog

/** The room settings sheet's entries; kind picks the entry. 2: lock / unlock, the room password sheet. */
class LoveClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val dialog = target as RoomConfigDialog
                val roomInfo = dialog.roomInfo ?: return
                val passwordDialog = ChangePasswordDialog(roomInfo)
                passwordDialog.show(dialog.parentFragmentManager, passwordDialog.tag)
                dialog.dismiss()
            }
        }
    }
}

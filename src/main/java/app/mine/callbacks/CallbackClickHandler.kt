package app.mine.callbacks

import android.view.View
import app.room.dialog.MicRelationDialog
import app.room.dialog.RoomConfigDialog

/** Shared click handler; kind 2 is the room settings sheet's CP dating entry (opens MicRelationDialog). */
class CallbackClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val dialog = target as RoomConfigDialog
                val roomInfo = dialog.roomInfo ?: return
                val relationDialog = MicRelationDialog(roomInfo)
                relationDialog.show(dialog.parentFragmentManager, relationDialog.tag)
                dialog.dismiss()
            }
        }
    }
}

package app.audio.panel

import android.view.View
import app.room.dialog.RoomCommonInputDialog
import app.room.dialog.RoomConfigDialog

/** The room settings sheet's entries; kind picks the entry. 2: the room notice, typed in and passed to onNoticeChanged. */
class RoomDialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val dialog = target as RoomConfigDialog
                val input = RoomCommonInputDialog("房间公告", "请输入房间公告", "确定") { text ->
                    if (!text.isNullOrBlank()) dialog.onNoticeChanged?.invoke(text)
                }
                input.show(dialog.parentFragmentManager, "RoomNoticeInputDialog")
                dialog.dismiss()
            }
        }
    }
}

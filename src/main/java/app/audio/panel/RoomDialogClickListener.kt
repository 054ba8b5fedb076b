/*
 * Entries of the room settings sheet, chosen by kind. Here only kind 2 acts: it opens a notice
 * input and closes the sheet. On confirm, it sends room_id and the notice in the activity's
 * lifecycle scope and toasts the result.
 */
package app.audio.panel

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.RoomCommonInputDialog
import app.room.dialog.RoomConfigDialog
import app.room.dialog.toRequestBody
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * The room settings sheet's entries; kind picks the entry. 2: the room notice, typed in and saved
 * as the room settings sheet saves it (v1/room/updateRoomSetting).
 */
class RoomDialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val dialog = target as RoomConfigDialog
                val scope = dialog.requireActivity().lifecycleScope
                val repository = dialog.loadingDialog
                // Without room info, room_id 0 is sent.
                val roomId = dialog.roomInfo?.room_id ?: 0
                // Scope, repository and roomId are captured now, because the sheet is dismissed
                // before the user confirms.
                val input = RoomCommonInputDialog("房间公告", "请输入房间公告", "确定") { text ->
                    if (!text.isNullOrBlank()) scope.launch {
                        val params = JSONObject().put("room_id", roomId).put("notice", text)
                        // A thrown error, or a null repository or api, becomes null here.
                        val answer = runCatching { repository?.api?.updateRoomSetting(params.toRequestBody()) }.getOrNull()
                        // Code 200 shows success. Otherwise the server's msg is shown, or the
                        // network-error text when the answer or its msg is null.
                        ToastUtil.show(if (answer?.code == 200) "保存成功" else answer?.msg ?: "网络错误")
                    }
                }
                // The input is shown through the sheet's parent fragment manager, so it stays open
                // after the dismissal on the next line.
                input.show(dialog.parentFragmentManager, "RoomNoticeInputDialog")
                dialog.dismiss()
            }
        }
    }
}

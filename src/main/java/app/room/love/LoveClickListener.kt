package app.room.love

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.ChangePasswordDialog
import app.room.dialog.RoomConfigDialog
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The room settings sheet's entries; kind picks the entry. 2: lock / unlock: an unlocked room gets
 * the room password sheet, a locked one is unlocked (an empty password).
 */
class LoveClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val dialog = target as RoomConfigDialog
                val roomInfo = dialog.roomInfo ?: return
                if (roomInfo.is_lock == 1) {
                    val repository = dialog.loadingDialog
                    dialog.requireActivity().lifecycleScope.launch {
                        val answer = runCatching { repository?.updateRoomInfo(roomInfo.room_id, null, "", 0, 0) }.getOrNull()
                        ToastUtil.show(if (answer?.code == 200) "解锁成功" else answer?.msg ?: "网络错误")
                    }
                } else {
                    val passwordDialog = ChangePasswordDialog(roomInfo)
                    passwordDialog.show(dialog.parentFragmentManager, passwordDialog.tag)
                }
                dialog.dismiss()
            }
        }
    }
}

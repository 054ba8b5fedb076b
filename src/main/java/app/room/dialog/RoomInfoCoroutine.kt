/*
 * Reloads the room info shown by RoomConfigDialog. It requests it by room_id through
 * executeRequest and RoomInfoCoroutine2. On code 200 it stores the returned data on the dialog and
 * sets the lock button text from is_lock.
 */
package app.room.dialog

import cn.tjldxq.star.R
import com.star.cosmo.common.ktx.executeRequest
import util.JsonUtils
import toast.ToastUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 查询房间信息
 */
class RoomInfoCoroutine(
    private val dialog: RoomConfigDialog, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When either roomInfo or loadingDialog is null no request is made, data stays null and
        // the else branch shows the toast.
        val data = dialog.roomInfo?.let {
            dialog.loadingDialog?.let { repository ->
                executeRequest {
                    RoomInfoCoroutine2(
                        repository,
                        JsonUtils.jsonOf(
                            "room_id", it.room_id
                        )
                    )
                }
            }
        }

        if (data?.code == 200) {
            dialog.roomInfo = data.data
            // Reads the freshly stored roomInfo: is_lock 1 selects room_unlock, while any other
            // value or null selects room_lock.
            dialog.binding.tvLock.setText(
                if (dialog.roomInfo?.is_lock == 1) {
                    R.string.room_unlock
                } else {
                    R.string.room_lock
                }
            )
        } else {
            // When no request ran, data is null and the message ends with the text null.
            ToastUtil.show("出现了一些异常 ${data?.msg}")
        }
    }
}

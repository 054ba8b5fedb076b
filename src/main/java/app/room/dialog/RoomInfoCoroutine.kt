package app.room.dialog

import cn.tjldxq.star.R
import com.star.cosmo.common.ktx.executeRequest
import jsonutil.JsonUtils
import toast.ToastUtil

/**
 * 查询房间信息
 */
internal class RoomInfoCoroutine(
    private val dialog: RoomConfigDialog
) {
    suspend fun run() {
        // With no roomInfo or no repository, data stays null and the failure toast is shown with a
        // null msg.
        val data = dialog.roomInfo?.let {
            dialog.repository?.let { repository ->
                executeRequest(
                    RoomInfoCoroutine2(
                        repository,
                        JsonUtils.create(
                            "room_id", it.room_id
                        )
                    )
                )
            }
        }

        if (data?.code == 200) {
            // The new info is stored first because the lock label reads it. A room that needs a
            // password offers unlock.
            dialog.roomInfo = data.data
            dialog.binding.tvLock.setText(
                if (dialog.roomInfo?.is_need_pwd == true) {
                    R.string.room_unlock
                } else {
                    R.string.room_lock
                }
            )
        } else {
            ToastUtil.show("出现了一些异常 ${data?.msg}")
        }
    }
}

/*
 * Requests the room's user list through the view model's repository and posts it as the online
 * users. Whether the current user appears in that list is written to RoomManager's inRoom flag and
 * to isLoading.
 */
package app.room.roombase

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import app.room.gift.RoomManager

/**
 * 房间管理员列表加载任务。
 */
class AdminListLoadJob(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int
) {
    suspend operator fun invoke() {
        val req = RoomUserListRequest(roomId, 1, 0, 100, viewModel.repository)
        viewModel.repository.request(req)
            .catch { it.printStackTrace() }
            .collect { bean ->
                if (bean.code == 200) {
                    RoomManager.instanceHolder.instance
                    val selfUserId = RoomManager.getSelfUserId()
                    val list = bean.data?.list
                    // A 200 response without a list posts nothing, so the earlier online users and
                    // flags stay as they were.
                    if (list != null) {
                        val self = list.filter {
                            it.user_id == selfUserId
                        }
                        RoomManager.instanceHolder.instance.inRoom = self.isNotEmpty()
                        viewModel.isLoading.postValue(self.isNotEmpty())
                        viewModel.onlineUsers.postValue(list.toMutableList())
                    }
                } else {
                    // Non-200 responses are only logged. An exception from the flow is printed in
                    // catch and ends collection quietly.
                    com.blankj.utilcode.util.LogUtils.e(bean.msg, bean.code)
                }
            }
    }
}

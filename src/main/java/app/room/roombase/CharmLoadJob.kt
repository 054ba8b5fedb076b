/*
 * Requests the room's charm ranking through the view model's repository and turns its first
 * entries, at most three, into a TopThree posted on the view model. Each kept entry contributes
 * its receiver's avatar, nickname, user id and user number. Exceptions from the flow are printed
 * and ignored, while non-200 responses show their message as a toast.
 */
package app.room.roombase

import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * 房间魅力榜前三加载任务。
 */
class CharmLoadJob(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int
) {
    suspend operator fun invoke() {
        val req = RoomCharmCoroutine(1, roomId, 2, viewModel.repository, null)
        viewModel.repository.request(req)
            .catch {
                it.printStackTrace()
                // 失败不处理
            }
            .collect { bean ->
                if (bean.code == 200) {
                    bean.data?.let {
                        if (it.size > 0) {
                            // Caps the count at three: sizes 1 and 2 are kept as they are, and any
                            // size above 2 becomes 3, so a list of 5 yields entries 0 to 2.
                            val size = if (it.size > 2) 3 else it.size
                            val mParticipate = it.subList(0, size)
                            val topThreeList = arrayListOf<TopThree.CharmUser>()
                            var room_id = 0
                            mParticipate.forEach { charms ->
                                val info = charms.receiver_user_info
                                val user = TopThree.CharmUser(
                                    info.avatar,
                                    info.nickname,
                                    info.user_id,
                                    info.user_number
                                )
                                room_id = charms.room_id
                                topThreeList.add(user)
                            }
                            // room_id ends up holding the last kept entry's value. The ranking is
                            // posted only when that value is positive and is otherwise dropped.
                            if (room_id > 0) {
                                val topThree = TopThree(topThreeList, room_id)
                                viewModel.topThree.postValue(topThree)
                            }
                        }
                    }
                } else {
                    ToastUtil.show(bean.msg)
                }
            }
    }
}

package app.room.roombase

import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import kotlinx.coroutines.flow.catch
import util.ToastUtil

/**
 * Errors toast their message and end the flow; each response's data goes to roomInfo.
 */
suspend fun RoomCommonViewModel.getRoomInfo(roomId: Int) { repository.request { roomInfoRepo(roomId, repository, this) }.catch { it.printStackTrace(); ToastUtil.e(it.message.toString()) }.collect { roomInfo.k(it.data!!) } }

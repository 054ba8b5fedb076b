/*
 * Loads room details into the view model's room-info live data and shows any failure as a toast.
 */
package app.room.roombase

import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * postValue lets this collect run off the main thread.
 */
suspend fun RoomCommonViewModel.getRoomInfo(roomId: Int) { repository.request<BaseResponse<RoomInfoBean>> { c -> roomInfoRepo(roomId, repository, c) }.catch { it.printStackTrace(); ToastUtil.show(it.message.toString()) }.collect { roomInfo.postValue(it.data!!) } }

package handler

import app.room.roombase.AdminListLoadJob
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil

/** Once the voice room is entered: the room's admins (and whether this user is one) and the seat scores. */
class RoomEnterJob(private val viewModel: RoomBaseViewModel, private val roomId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdminListLoadJob(viewModel, roomId)()
        viewModel.getSeatUserScoreList(roomId)
    }
}

/** Applies for seat seatNumber in an apply-required room; the owner and admins see the apply list. */
class SeatApplyJob(private val viewModel: RoomBaseViewModel, private val roomId: Int, private val seatNumber: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request<BaseResponse<Any>> { c ->
            c.emit(repository.api.applySeat(repository.body(JSONObject().put("room_id", roomId).put("seat_number", seatNumber))))
        }.catch { it.printStackTrace() }.collect { response ->
            ToastUtil.show(if (response.code == 200) "已申请上麦，请等待房主同意" else response.msg)
        }
    }
}

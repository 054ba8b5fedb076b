package app.room.roombase

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/** After the voice room moved the user to seatIndex: the seat is held on the server too. */
class SeatCallbackJob(private val viewModel: RoomBaseViewModel, private val seatIndex: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(HoldSeatRequest(viewModel.roomId ?: 0, seatIndex, repository))
            .catch {
                it.printStackTrace()
                ToastUtil.show(it.message ?: it.toString())
            }
            .collect { if (it.code != 200) ToastUtil.show(it.msg) }
    }
}

package app.room.create

import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * Creates the user's room of roomType with the view model's name; the new room's id reaches
 * createdRoomId, a refusal errorMessage. extra is unused.
 */
class CreateRoomCoroutine(
    private val viewModel: CreateRoomViewModel,
    private val roomType: Int,
    private val extra: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val body = repository.body(JSONObject().put("room_name", viewModel.roomName.value?.trim()).put("room_type", roomType))
        repository.request(suspend { repository.api.createRoom(body) })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect {
                val room = it.data
                if (it.code == 200 && room != null) viewModel.createdRoomId.postValue(room.room_id)
                else viewModel.errorMessage.postValue(it.msg)
            }
    }
}

/*
 * Runs in a coroutine scope, fetches the room's info for roomId through the view model's
 * repository, and publishes it to the view model's roomInfo.
 */
package repository

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/** Reloads the room's info and posts it to roomInfo; failures are only printed. */
class RoomInfoCoroutine(private val viewModel: RoomBaseViewModel, private val roomId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // postValue is used so the result is handed to observers even when the flow is collected
        // off the main thread. A response with null data publishes nothing.
        repository.request { -> repository.api.getRoomInfo(repository.body(JSONObject().put("room_id", roomId))) }
            .catch { it.printStackTrace() }
            .collect { response -> response.data?.let { viewModel.roomInfo.postValue(it) } }
    }
}

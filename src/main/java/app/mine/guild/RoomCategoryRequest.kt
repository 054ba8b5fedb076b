/*
 * Posts the body, passed through repository.body, to validateRoomCategory and emits the
 * RoomTypeWrapper response to the collector of the request flow.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RoomCategoryRequest(
    private val repository: GuildRepository,
    private val body: JSONObject
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.RoomTypeWrapper>>) {
        collector.emit(repository.api().validateRoomCategory(repository.body(body)))
    }
}

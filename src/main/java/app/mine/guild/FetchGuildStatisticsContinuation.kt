/*
 * Wraps the guild statistics call in a cold flow: the request runs only when the flow is
 * collected, and its single response is emitted.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/** Emits the guild statistics response for [data]. */
suspend fun  GuildRepository.fetchGuildStatistics(data: JSONObject) : Flow<BaseResponse<*>> = flow {
        val baseRequest = api.getGuildStatistics(body(data))
        emit(baseRequest)
    }

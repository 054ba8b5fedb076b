package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/** Emits the current user's guild info response for [data]. */
suspend fun GuildRepository.fetchMyGuildInfo(data: JSONObject) : Flow<BaseResponse<*>> = flow {
        // This is a cold flow: every collection sends a new request.
        emit(api.getMyGuildInfo(body(data)))
    }

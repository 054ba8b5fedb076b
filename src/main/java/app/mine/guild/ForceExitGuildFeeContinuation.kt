package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/** Emits the fee response for force-exiting a guild for [data]. */
suspend fun  GuildRepository.forceExitGuildFee(data: JSONObject) : Flow<BaseResponse<*>> = flow {
        // The fee request runs on collection, not when this function is called.
        emit(api.getForceExitGuildFee(body(data)))
    }

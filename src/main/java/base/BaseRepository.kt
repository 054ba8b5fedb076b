package base

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Base of the repositories: runs a request block on the IO dispatcher as a flow. */
open class BaseRepository {
    /** A block that returns one response: the flow emits it. */
    fun <T> request(block: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> =
        flow { emit(block()) }.flowOn(Dispatchers.IO)

    /** A block that emits into the flow itself. */
    fun <T> request(block: suspend (FlowCollector<T>) -> Unit): Flow<T> =
        flow<T> { block(this) }.flowOn(Dispatchers.IO)

    /** The JSON body of a POST request. */
    fun body(params: JSONObject): RequestBody =
        params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}

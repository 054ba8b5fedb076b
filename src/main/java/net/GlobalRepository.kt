package net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** App-wide requests (users' data in batches, stickers); apiService is set by whoever makes it. */
class GlobalRepository(@JvmField var apiService: GlobalApiService? = null) {
    companion object {
        @JvmStatic
        fun toRequestBody(params: JSONObject): RequestBody =
            params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}

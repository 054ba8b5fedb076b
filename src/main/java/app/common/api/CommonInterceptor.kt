package app.common.api

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the client's headers to every request: the platform and, once logged in, the token. */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("platform", "android")
        val token = MMKV.mmkvWithID("user_info").decodeString("token", "")
        if (!token.isNullOrEmpty()) {
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }
}

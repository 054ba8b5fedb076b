/*
 * Sends params as a JSON request body to the user-data call, and returns a map keyed by string, or
 * null without apiService.
 */
package net

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 获取用户信息
 */
class FetchUserDataCoroutine(private val repository: GlobalRepository, private val params:JSONObject) {
    suspend fun fetch(): BaseResponse<Map<String, NetUserData>>? {
        return repository.apiService?.userData(GlobalRepository.toRequestBody(params))
    }
}

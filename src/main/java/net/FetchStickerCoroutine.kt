/*
 * Sends params as a JSON request body to the sticker call, and returns null when the repository
 * has no apiService.
 */
package net

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class FetchStickerCoroutine(private val repository: GlobalRepository, private val params:JSONObject) {
    suspend fun fetch(): BaseResponse<com.star.cosmo.common.bean.Stickers>? {
        return repository.apiService?.sticker(GlobalRepository.toRequestBody(params))
    }
}

/*
 * Calls the bag endpoint, or returns null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

suspend fun bagSuspend(repository: RoomCommonRepository): BaseResponse<*>? {
    val api = repository.api ?: return null
    return api.bag()
}

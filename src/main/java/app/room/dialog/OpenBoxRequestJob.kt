/*
 * Requests opening the box at position for this dialog's room and act; a null api gives null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption

suspend fun GameBoxDialog.openBoxRequestJob(position: Int): BaseResponse<Redemption>? {
    return api?.openBox(roomId, position, actId)
}

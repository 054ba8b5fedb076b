package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import json.JsonUtils
import toast.ToastUtil

suspend fun PublicScreenDialog.clearRoomChat() {
    val repository = commonRepository
    // A missing repository is treated like a failed request, ending in a message toast.
    val result: BaseResponse<*>? = if (repository == null) {
        null
    } else {
        val params = JsonUtils.jsonOf("room_id", roomInfo.room_id)
        executeRequest { repository.api?.clearRoomChat(RoomCommonRepository.toJsonRequestBody(params)) }
    }
    // Loading hides and the dialog closes whatever the result.
    toggleVisibility(loadingView, false)
    if (result?.code == 200) {
        ToastUtil.e("清除屏幕成功")
    } else {
        ToastUtil.e(result?.msg)
    }
    dismiss()
}

package message

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/** A notice line of the room's message list, posted on the EventBus. */
data class SystemNoticeMessage(
    val content: String? = null,
    val type: Int = 0,
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null
)

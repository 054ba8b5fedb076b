package message

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/** An entry decoration to play for a user who came in (posted on EventBus): its animation, the user and his mall items. */
data class DecorationAnimation(
    val animationPath: String = "",
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val giftCountMap: Map<Int, Long>? = null
)

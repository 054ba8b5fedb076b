package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/** A line of the room's message list, as ChatMessageCache keeps it (see message.SystemNoticeMessage). */
data class MessageEntity(
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val time: Int = 0,
    val content: String = "",
    val level: Int = 0,
    val type: Int = 0,
    val anchorLevel: Int = 0,
    val repeatedLevel: Int = 0,
    val extraText: String = "",
    val extra1: String? = null,
    val extra2: Int = 0,
    val extra3: String? = null,
    val extra4: Int = 0,
    val extra5: String? = null,
    val extra6: Boolean = false
)

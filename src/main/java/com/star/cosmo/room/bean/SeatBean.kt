package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * One mic seat: its index (0 is the owner's big head), its user, talk and mute flags, whether the owner
 * muted it, count-down end (ms), seat score and whether scores are hidden, and the user's IM custom fields.
 */
data class SeatBean(
    var userId: String? = null,
    var isTalk: Boolean = false,
    var isUserMute: Boolean = false,
    var endTime: Long = 0,
    var seatScore: Int = 0,
    var index: Int = 0,
    var userName: String? = null,
    var userAvatar: String? = null,
    var isOffScore: Boolean = false,
    var isSeatMute: Boolean = false,
    var isClose: Boolean = false,
    var userNum: String? = null,
    var customInfo: HashMap<String, ByteArray?>? = null
) : java.io.Serializable {
    /** A user sits on the seat. */
    val isUsed: Boolean get() = !userId.isNullOrEmpty()

    /** A copy of the seat (Java callers; the data class copy with every value kept). */
    fun copyOf(): SeatBean = copy()

    /** Empties the seat, keeping its index. */
    fun reset() {
        userId = null
        isTalk = false
        isUserMute = false
        endTime = 0
        seatScore = 0
        userName = null
        userAvatar = null
        userNum = null
        customInfo = null
    }

    companion object {
        /** The seat at index as the voice room reports it. */
        @JvmStatic
        fun convert(info: TRTCVoiceRoomDef.SeatInfo, index: Int): SeatBean =
            SeatBean(userId = info.userId?.takeIf { it.isNotEmpty() }, index = index, isSeatMute = info.mute,
                isClose = info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE)
    }
}

package message

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * A line of the room's message list, posted on the EventBus: type 0 text, 3 notice, 4 entered, 6 gift,
 * 7 float gift/goods, 9 sticker, 10 loudspeaker, -100 clears the list. extra1 is an image url, level a
 * count, extraText a gift or goods name, anchorLevel its price, extra3 a remark, extra4 a sub type, extra5
 * the receiver's id, extra6 "in every room", extra2 the room id; time is in seconds.
 */
class SystemNoticeMessage @JvmOverloads constructor(
    @JvmField val content: String? = null,
    @JvmField val type: Int = 0,
    @JvmField val extra1: String? = null,
    @JvmField val level: Int? = null,
    @JvmField val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    @JvmField val extraText: String? = null,
    @JvmField val anchorLevel: Int? = null,
    @JvmField val extra3: String? = null,
    @JvmField val extra4: Int = 0,
    @JvmField val extra5: String? = null,
    @JvmField val extra6: Boolean = false,
    @JvmField val extra2: Int = 0,
    @JvmField val genre: Int = 0,
    @JvmField val time: Int = (System.currentTimeMillis() / 1000).toInt()
) {
    /** The short form: an image, a count, the receiver and where it shows; the last argument is unused. */
    constructor(content: String?, type: Int, image: String?, count: Int?, userInfo: TRTCVoiceRoomDef.UserInfo?,
                toUserId: String?, everyRoom: Boolean, roomId: Int, @Suppress("UNUSED_PARAMETER") unused: Int) :
        this(content, type, image, count, userInfo, null, null, null, 0, toUserId, everyRoom, roomId)
}

package app.room.gift

import app.AppContext
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom

/** The room's music player state: the id of the music playing, -1 when none. */
class PosterEntryPoint private constructor() {
    @JvmField var musicId = -1

    companion object {
        private val single by lazy { PosterEntryPoint() }

        @JvmStatic
        fun getInstance(): PosterEntryPoint = single

        @JvmStatic
        fun getAudioEffectManager(): TXAudioEffectManager? =
            TRTCVoiceRoom.sharedInstance(AppContext.getContext()).audioEffectManager
    }
}

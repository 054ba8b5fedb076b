package app.room.gift

import app.AppContext
import com.star.cosmo.room.bean.MusicBean
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom

/**
 * The room's music player: the id of the music playing (-1 when none), played into the room through
 * the voice room's audio effect manager; [callback] (the music room's RoomMusicViewModel) is told
 * what it plays and whether it plays or pauses.
 */
class PosterEntryPoint private constructor() {
    @JvmField var musicId = -1
    @JvmField var callback: MusicPlayerCallback? = null
    private var paused = false

    /** Plays music into the room in place of the one playing. */
    fun play(music: MusicBean.Music) {
        val manager = getAudioEffectManager() ?: return
        if (musicId > -1) manager.stopPlayMusic(musicId)
        musicId = music.id
        paused = false
        manager.startPlayMusic(TXAudioEffectManager.AudioMusicParam(music.id, music.music_url))
        callback?.onMusicSelected(MusicBean(music))
        callback?.onStart()
    }

    /** Pauses the music playing, or resumes it when paused. */
    fun pauseOrResume() {
        val manager = getAudioEffectManager() ?: return
        if (musicId < 0) return
        paused = !paused
        if (paused) {
            manager.pausePlayMusic(musicId)
            callback?.onPause()
        } else {
            manager.resumePlayMusic(musicId)
            callback?.onStart()
        }
    }

    companion object {
        private val single by lazy { PosterEntryPoint() }

        @JvmStatic
        fun getInstance(): PosterEntryPoint = single

        @JvmStatic
        fun getAudioEffectManager(): TXAudioEffectManager? =
            TRTCVoiceRoom.sharedInstance(AppContext.getContext()).audioEffectManager
    }
}

package com.star.cosmo.room.bean

/** The music the room player is on; Music is one entry of the music and play lists. */
class MusicBean(@JvmField val music: Music? = null) {
    data class Music(val id: Int = 0, val music_name: String = "", val music_singer: String = "", val music_url: String = "")
}

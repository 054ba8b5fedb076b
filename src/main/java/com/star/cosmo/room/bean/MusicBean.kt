package com.star.cosmo.room.bean

/** The music the room player is on; Music is one entry of the music and play lists. */
class MusicBean {
    class Music
}

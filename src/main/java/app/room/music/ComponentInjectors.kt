package app.room.music

/** Injection points of the screens in this package, implemented by the app/di components. */
interface MusicActivityInjector {
    fun injectMusicActivity()
}

interface MusicListActivityInjector {
    fun injectMusicListActivity()
}


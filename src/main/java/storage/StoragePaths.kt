package storage

import app.AppContext

/** Where downloaded effects (SVGA, VAP) are kept: the app's cache folder. */
object StoragePaths {
    @JvmStatic
    fun getCacheDir(): String = AppContext.getContext().cacheDir.absolutePath
}

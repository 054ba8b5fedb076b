package media

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.AppContext
import java.io.File

/**
 * Makes a local copy of a picked image or video (its content uri) in the app's cache, the file the
 * upload sends. LoadTask runs it off the main thread; the callback hears on the main thread.
 */
class MediaLoader private constructor() {
    object Holder {
        @JvmField
        val INSTANCE = MediaLoader()
    }

    /** The copy's path; for no uri (the add entry) its own marker "add". */
    fun load(uri: Uri?, isVideo: Boolean): String {
        if (uri == null) return "add"
        val context = AppContext.getContext()
        val file = File(context.cacheDir, "publish_" + System.nanoTime() + if (isVideo) ".mp4" else ".jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return ""
        return file.absolutePath
    }
}

/** Loads one picked item and hands its path to the callback on the main thread ("" when it failed). */
class LoadTask(
    private val loader: MediaLoader,
    private val uri: Uri?,
    private val isVideo: Boolean,
    private val callback: (String) -> Unit,
) : Runnable {
    override fun run() {
        val path = runCatching { loader.load(uri, isVideo) }.getOrDefault("")
        Handler(Looper.getMainLooper()).post { callback(path) }
    }
}

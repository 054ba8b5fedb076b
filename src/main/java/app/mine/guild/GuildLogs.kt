package app.mine.guild

import android.util.Log

/** Logs a failed guild request under tag. */
fun Throwable.logError(tag: String) {
    Log.e(tag, message.toString(), this)
}

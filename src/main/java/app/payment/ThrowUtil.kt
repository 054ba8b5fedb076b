package app.payment

/** Rethrows an error posted to the main thread (MultiTaskRunnable kind 0). */
object ThrowUtil {
    @JvmStatic
    fun raise(error: Any): Nothing = throw error as Throwable
}

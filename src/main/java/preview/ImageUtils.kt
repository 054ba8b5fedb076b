package preview

/** Image URL helpers of the viewer. */
object ImageUtils {
    /** Whether the URL (without its query) names a GIF. */
    @JvmStatic
    fun isGif(url: String?): Boolean = url?.substringBefore('?')?.endsWith(".gif", ignoreCase = true) == true
}

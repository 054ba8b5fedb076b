package util

/** The ids a one-to-one chat is opened with (the other user alone). */
object PermissionUtils {
    @JvmStatic
    fun getUserList(userId: String): List<String> = listOf(userId)
}

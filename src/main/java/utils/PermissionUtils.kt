package utils

/** Small collection helpers of the screens. */
object PermissionUtils {
    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}

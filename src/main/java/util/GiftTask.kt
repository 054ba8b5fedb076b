/*
 * Builds a new date formatter for a pattern in the device's default locale.
 */
package util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object GiftTask {
    @JvmStatic
    fun getDateFormat(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
}

package app.common.util

import android.content.res.Resources

/** Dimensions in the screen's pixels. */
object DimensionUtils {
    @JvmStatic
    fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

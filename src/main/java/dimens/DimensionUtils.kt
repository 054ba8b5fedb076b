/*
 * Turns dp into pixels by system density, rounding positives to nearest.
 */
package dimens

import android.content.res.Resources

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

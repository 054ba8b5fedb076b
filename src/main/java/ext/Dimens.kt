package ext

import android.content.res.Resources

/** dp in pixels, by the display's density. */
fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

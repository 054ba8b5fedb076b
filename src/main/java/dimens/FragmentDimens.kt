package dimens

import androidx.fragment.app.Fragment

/** dp to pixels by a fragment's display. */
object FragmentDimens {
    @JvmStatic
    fun dp(fragment: Fragment, dp: Float): Int = (dp * fragment.resources.displayMetrics.density + 0.5f).toInt()
}

package com.star.cosmo.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/** A collapsing toolbar that tells mListener whether its scrim (collapsed look) is shown. */
class ListenedCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollapsingToolbarLayout(context, attrs) {
    private var mListener: ((Boolean) -> Unit)? = null

    fun setMListener(listener: (Boolean) -> Unit) {
        mListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        mListener?.invoke(shown)
    }
}

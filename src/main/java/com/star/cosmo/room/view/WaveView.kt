package com.star.cosmo.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The ripple around a talking seat's avatar: shown while the wave runs. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var isWaveStart = false
        private set

    fun setWaveStart(start: Boolean) {
        isWaveStart = start
        visibility = if (start) VISIBLE else INVISIBLE
    }
}

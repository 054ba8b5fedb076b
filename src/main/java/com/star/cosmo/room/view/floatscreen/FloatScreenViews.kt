package com.star.cosmo.room.view.floatscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The room's float screens (gift, loudspeaker and flutter banners that run across the room): each is
 * a frame showing its current text; the room's float screen tasks fill and clear them.
 */
open class FloatScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val textView = TextView(context)

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }
}

/** The loudspeaker float screen (small and big broadcasts). */
class FloatLouderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatScreenView(context, attrs)

/** The float screen in the middle of the room (gifts sent to a seat). */
class MiddleFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatScreenView(context, attrs)

/** The flutter banner at the top (common flutter signals). */
class TopCommonFlutterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatScreenView(context, attrs)

/** The gift float screen at the top. */
class TopFloatGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatScreenView(context, attrs)

package com.star.cosmo.room.view.floatscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.tjldxq.star.R

/**
 * The room's float screens (gift, loudspeaker and flutter banners that run across the room): the
 * middle one is a frame showing its current text; the top ones (inside the room's ff_top) are laid
 * out with the views GiftDisplayTask fills.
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

/** A float screen laid out from its layout; GiftDisplayTask fills the views by their ids and shows one of them. */
open class LaidOutFloatView(context: Context, attrs: AttributeSet?, layout: Int) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(layout, this, true)
        visibility = GONE
    }
}

/** The loudspeaker float screen (small and big broadcasts): avatar, name and message (iv_avatar, tv_name, tv_msg). */
class FloatLouderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LaidOutFloatView(context, attrs, R.layout.room_float_louder)

/** The float screen in the middle of the room (gifts sent to a seat). */
class MiddleFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatScreenView(context, attrs)

/** The flutter banner at the top (common flutter signals): background, avatar, running text and its action (iv_bg, iv_avatar, tv_common_flutter_msg, tv_action). */
class TopCommonFlutterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LaidOutFloatView(context, attrs, R.layout.room_float_flutter)

/** The gift float screen at the top: sender's avatar, the sentence, the gift's icon and the count (iv_avatar, tv_name, iv_gift_icon, tv_count). */
class TopFloatGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LaidOutFloatView(context, attrs, R.layout.room_float_gift)

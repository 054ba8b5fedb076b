package com.star.cosmo.room.view.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The centre seat of the party room: a live seat plus a sticker image; decorationPath is the
 * seat's decoration animation (the live seat's decorationUrl).
 */
class AvatarLiveCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarLiveView(context, attrs) {
    val ivSticker = ImageView(context)

    var decorationPath: String
        get() = decorationUrl
        set(value) {
            decorationUrl = value
        }

    init {
        addView(ivSticker)
        ivSticker.visibility = GONE
    }
}

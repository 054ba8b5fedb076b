package com.star.cosmo.room.view.avatar

import android.content.Context
import android.util.AttributeSet

/**
 * The centre seat of the party room: a live seat (its sticker image included); decorationPath is the
 * seat's decoration animation (the live seat's decorationUrl).
 */
class AvatarLiveCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarLiveView(context, attrs) {
    var decorationPath: String
        get() = decorationUrl
        set(value) {
            decorationUrl = value
        }
}

package com.star.cosmo.common.view.svga

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load

/**
 * A user's avatar with the frame the user wears over it. The frame comes from loadAvatarFrame's
 * callback: it is handed the user's frame URL, or null when the user wears none.
 */
class AvatarPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val avatarView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The avatar URL shown last. */
    var avatarUrl: String? = null
        private set

    fun showAvatar(url: String?) {
        if (url == avatarUrl) return
        avatarUrl = url
        if (url.isNullOrEmpty()) avatarView.setImageDrawable(null) else avatarView.load(url)
    }

    /** No frame service is in the build: the callback hears that userId wears no frame. */
    fun loadAvatarFrame(userId: Int, show: Boolean, callback: ((String?) -> Unit)?) {
        callback?.invoke(null)
    }
}

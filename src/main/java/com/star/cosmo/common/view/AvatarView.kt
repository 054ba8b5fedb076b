package com.star.cosmo.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest

/** A user's round avatar: loads the avatar image and remembers whose it is. */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var avatarUrl: String? = null
        private set
    var userId: Int = 0
        private set
    /** Whether the avatar shows the user's live state. */
    var live: Boolean = false
        private set

    fun setAvatar(url: String?) {
        avatarUrl = url
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(this).build())
    }

    fun setUserId(id: Int, live: Boolean) {
        userId = id
        this.live = live
    }
}

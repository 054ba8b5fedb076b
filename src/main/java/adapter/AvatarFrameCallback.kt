package adapter

import com.star.cosmo.square.data.MomentsDetails

/** Hears the frame URL of a moment's author; the feed row keeps showing the plain avatar. */
class AvatarFrameCallback(val item: MomentsDetails) : (String?) -> Unit {
    var frameUrl: String? = null
        private set

    override fun invoke(url: String?) {
        frameUrl = url
    }
}

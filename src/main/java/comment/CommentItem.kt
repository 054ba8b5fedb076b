package comment

import com.github.iielse.imageviewer.core.Photo

/**
 * One image of a moment in the image viewer: id is its key (CommentIdAssigner puts the moment's id
 * in front of the index), url the image, isGif whether it is an animated GIF.
 */
class CommentItem(@JvmField var id: Long, @JvmField val url: String, @JvmField val isGif: Boolean = false) : Photo {
    constructor(id: Int, url: String, isGif: Boolean) : this(id.toLong(), url, isGif)

    override fun id(): Long = id
}

package viewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer
import comment.CommentItem
import preview.ImageUtils

/** Loads a moment's image (a CommentItem) into the viewer's page. */
class ViewerImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        view.load((data as CommentItem).url)
    }
}

/** The viewer opens without a start view: the feed's rows don't register theirs. */
class ViewerTransformer : Transformer {
    override fun getView(key: Long): ImageView? = null
}

/** The feed's viewer events: nothing beyond the viewer's own handling. */
class ViewerCallback : com.github.iielse.imageviewer.core.ViewerCallback

object ViewerItems {
    /**
     * The viewer items of a moment's images, keyed by index, and the one at index to open on. The
     * start item is the same object as in the list, so rewriting the list's ids rewrites its id.
     */
    fun build(index: Int, imageUrls: List<String>): Pair<CommentItem, List<CommentItem>> {
        val items = imageUrls.mapIndexed { i, url -> CommentItem(i.toLong(), url, ImageUtils.isGif(url)) }
        return Pair(items[index], items)
    }
}

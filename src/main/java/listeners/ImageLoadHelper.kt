package listeners

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

object ImageLoadHelper {
    /** Targets the view and enqueues the request on the loader. */
    @JvmStatic
    fun loadInto(builder: ImageRequest.Builder, view: ImageView, loader: ImageLoader) {
        builder.target(view)
        loader.enqueue(builder.build())
    }

    /** The same step under the name most of the first commit's callers use. */
    @JvmStatic
    fun load(builder: ImageRequest.Builder, view: ImageView, loader: ImageLoader) = loadInto(builder, view, loader)

    /** With a placeholder while loading and an image for a failed load. */
    @JvmStatic
    fun loadImage(builder: ImageRequest.Builder, view: ImageView, placeholder: Int, error: Int, loader: ImageLoader) {
        builder.placeholder(placeholder).error(error)
        loadInto(builder, view, loader)
    }
}

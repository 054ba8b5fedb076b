/*
 * Adapts the picker's two loading calls to Coil: both go through one private load that builds a
 * request for the uri and enqueues it.
 */
package engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.zhihu.matisse.engine.ImageEngine

/** The image picker's engine: thumbnails and images loaded through Coil's loader of the given context. */
class MatisseImageEngine(private val context: Context) : ImageEngine {
    /**
     * The resize value and the passed context are not used; the constructor's context drives the
     * request.
     */
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        load(imageView, uri, placeholder)
    }

    /**
     * Full images get no placeholder, and resizeX and resizeY are not applied.
     */
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        load(imageView, uri, null)
    }

    private fun load(imageView: ImageView, uri: Uri, placeholder: Drawable?) {
        // The request targets the view, so Coil sets the image on it when loading ends.
        val request = ImageRequest.Builder(context).data(uri).placeholder(placeholder).target(imageView).build()
        Coil.imageLoader(context).enqueue(request)
    }
}

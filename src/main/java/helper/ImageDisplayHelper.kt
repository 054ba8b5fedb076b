package helper

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/** Loads a request into an image view with a placeholder and an error image. */
object ImageDisplayHelper {
    @JvmStatic
    fun display(builder: ImageRequest.Builder, view: ImageView, placeholder: Int, error: Int, loader: ImageLoader) {
        builder.placeholder(placeholder)
        builder.error(error)
        builder.target(view)
        loader.enqueue(builder.build())
    }
}

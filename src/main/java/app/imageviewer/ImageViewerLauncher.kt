/*
 * Shows the chosen URL in a full-screen dialog. Coil loads it into a new ImageView, and tapping
 * the image dismisses the dialog.
 */
package app.imageviewer

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.star.cosmo.common.imageviewer.XLiveTransformer

/** A full-screen viewer over a list of image URLs, opened at one of them. */
object ImageViewerLauncher {
    @JvmStatic
    fun show(context: Context, urls: List<String?>, index: Int, transformer: XLiveTransformer?) {
        // An index out of range or a null URL returns before anything is shown.
        val url = urls.getOrNull(index) ?: return
        val image = ImageView(context)
        // The load is queued before the dialog shows, so the picture appears whenever Coil
        // finishes.
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(image).build())
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        image.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

package com.star.cosmo.common.imageviewer

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer

/** The app's look of the image viewer: each page shows its whole image, centred. */
class SimpleViewerCustomizer : VHCustomizer {
    fun customize(activity: FragmentActivity, builder: ImageViewerBuilder) {
        builder.setVHCustomizer(this)
    }

    override fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ImageView)?.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}

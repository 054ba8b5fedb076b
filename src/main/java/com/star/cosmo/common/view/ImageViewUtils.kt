package com.star.cosmo.common.view

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/** Coil's ImageView.load as Java calls it: the request is aimed at the view and enqueued. */
object ImageViewUtils {
    @JvmStatic
    fun load(builder: ImageRequest.Builder, imageView: ImageView, loader: ImageLoader) {
        loader.enqueue(builder.target(imageView).build())
    }
}

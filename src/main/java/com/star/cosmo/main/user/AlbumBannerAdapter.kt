/*
 * Loads each album photo into its banner page through Coil's shared image loader and registers
 * that page's image view with the viewer's transformer; a null album list gives an empty banner.
 */
package com.star.cosmo.main.user

import coil.Coil
import coil.request.ImageRequest
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The personal page's photo wall; each photo's view is registered with the viewer's transformer. */
class AlbumBannerAdapter(albums: List<Album>?, private val transformer: XLiveTransformer) : BannerImageAdapter<Album>(albums ?: emptyList()) {
    override fun onBindView(holder: BannerImageHolder, data: Album, position: Int, size: Int) {
        val context = holder.imageView.context
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(data.url).target(holder.imageView).build())
        // The position, widened to Long, is the transformer's key, so each banner page registers
        // its own image view.
        transformer.put(position.toLong(), holder.imageView)
    }
}

package com.star.cosmo.common.ktx

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/** Loads the SVGA file at this url into the view and plays it; an empty or bad url loads nothing. */
fun String.loadSvga(view: SVGAImageView?) {
    if (view == null || isEmpty()) return
    val url = try {
        URL(this)
    } catch (e: java.net.MalformedURLException) {
        return
    }
    SVGAParser.shareParser().decodeFromURL(url, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            view.setVideoItem(videoItem)
            view.startAnimation()
        }

        override fun onError() {}
    })
}

/** The same load as a plain function (DecorationAnimationTask's call). */
@JvmName("loadSvgaInto")
fun loadSvga(url: String?, view: SVGAImageView?) {
    url?.loadSvga(view)
}

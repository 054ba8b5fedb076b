package com.star.cosmo.common.ktx

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** Plays the SVGA file of the app's assets in view; onFinished runs when it has been started (or could not be read). */
fun loadSvgaFromAssets(assetName: String, view: SVGAImageView, onFinished: () -> Unit) {
    val input = runCatching { view.context.assets.open(assetName) }.getOrNull() ?: return onFinished()
    SVGAParser.shareParser().decodeFromInputStream(input, assetName, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            view.setVideoItem(videoItem)
            view.startAnimation()
            onFinished()
        }

        override fun onError() = onFinished()
    }, true)
}

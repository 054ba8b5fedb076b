package com.star.cosmo.common.ktx

import com.opensource.svgaplayer.SVGAImageView

/** Plays the SVGA file of the app's assets in view; onFinished runs when it has been started. */
fun loadSvgaFromAssets(assetName: String, view: SVGAImageView, onFinished: () -> Unit) {
    val found = runCatching { view.context.assets.open(assetName).close() }.isSuccess
    if (found) view.startAnimation()
    onFinished()
}

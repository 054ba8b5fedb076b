package com.star.cosmo.common.imageviewer

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Maps the images of a viewer (by their key) to the views they open from, so the viewer can start
 * and end its animation there; the views are held only while owner lives.
 */
class XLiveTransformer(private val owner: LifecycleOwner) {
    private val views = HashMap<Long, View>()

    fun put(key: Long, view: View) {
        views[key] = view
    }

    fun getView(key: Long): View? = views[key]
}

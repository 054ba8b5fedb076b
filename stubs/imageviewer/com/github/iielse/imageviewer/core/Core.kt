// Stand-in for iielse's imageviewer (com.github.iielse:imageviewer, served only from JitPack): the
// interfaces an app implements to feed the viewer (photos, their loading, the views they open from,
// callbacks, view holder customizing) and the list data provider the app uses.
package com.github.iielse.imageviewer.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** One item of the viewer; id() is its key. */
interface Photo {
    fun id(): Long
    fun itemType(): Int = ItemType.PHOTO
}

object ItemType {
    const val PHOTO = 1
}

/** Loads a photo into the viewer's image view. */
interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}

/** The photos the viewer pages through: the initial ones, then those after and before a key. */
interface DataProvider {
    fun loadInitial(): List<Photo>
    fun loadAfter(key: Long, callback: (List<Photo>) -> Unit) {}
    fun loadBefore(key: Long, callback: (List<Photo>) -> Unit) {}
}

/** Opens on init; the other photos of list are those after and before it. */
class SimpleDataProvider(private val init: Photo, private val list: List<Photo>) : DataProvider {
    override fun loadInitial(): List<Photo> = listOf(init)

    override fun loadAfter(key: Long, callback: (List<Photo>) -> Unit) {
        val index = list.indexOfFirst { it.id() == key }
        callback(if (index < 0) emptyList() else list.subList(index + 1, list.size))
    }

    override fun loadBefore(key: Long, callback: (List<Photo>) -> Unit) {
        val index = list.indexOfFirst { it.id() == key }
        callback(if (index < 0) emptyList() else list.subList(0, index))
    }
}

/** The view a photo (by key) opens from and closes to. */
interface Transformer {
    fun getView(key: Long): ImageView? = null
}

/** Viewer events. */
interface ViewerCallback {
    fun onInit(viewHolder: RecyclerView.ViewHolder) {}
    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {}
}

/** Customizes the view holder of each page. */
interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {}
    fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}

// Stand-in for iielse's imageviewer (com.github.iielse:imageviewer, served only from JitPack): the
// builder the app opens the full-screen viewer with, and the viewer itself, a dialog fragment that
// shows the photos of the data provider one page at a time, starting at the initial one, through the
// app's image loader. No transition animations (the transformer's views are asked for but not
// animated).
package com.github.iielse.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

class ImageViewerBuilder(
    private val context: Context?,
    private val imageLoader: ImageLoader,
    private val dataProvider: DataProvider,
    private val transformer: Transformer,
    private val initKey: Long = 0,
) {
    private var vhCustomizer: VHCustomizer? = null
    private var viewerCallback: ViewerCallback? = null

    fun setVHCustomizer(vhCustomizer: VHCustomizer?): ImageViewerBuilder {
        this.vhCustomizer = vhCustomizer
        return this
    }

    fun setViewerCallback(viewerCallback: ViewerCallback?): ImageViewerBuilder {
        this.viewerCallback = viewerCallback
        return this
    }

    /** Opens the viewer over the activity; does nothing while another viewer is open. */
    fun show() {
        val activity = context as? FragmentActivity ?: return
        if (activity.supportFragmentManager.findFragmentByTag(ImageViewerDialogFragment.TAG) != null) return
        val initial = dataProvider.loadInitial()
        val first = initial.firstOrNull() ?: return
        val photos = ArrayList<Photo>()
        // Only the pages the provider hands to these callbacks before loadBefore and loadAfter
        // return are counted in start. Those pages are also the ones in the list the viewer opens
        // with. The viewer gets no reference to the data provider, so it never asks for more pages
        // afterwards.
        dataProvider.loadBefore(first.id()) { photos.addAll(it) }
        val start = photos.size
        photos.addAll(initial)
        dataProvider.loadAfter(initial.last().id()) { photos.addAll(it) }
        val viewer = ImageViewerDialogFragment()
        viewer.setup(photos, start, imageLoader, transformer, vhCustomizer, viewerCallback)
        viewer.show(activity.supportFragmentManager, ImageViewerDialogFragment.TAG)
    }
}

/** The viewer: a black full-screen page list of the photos; a tap on a photo closes it. */
class ImageViewerDialogFragment : DialogFragment() {
    private var photos: List<Photo> = emptyList()
    private var loader: ImageLoader? = null
    private var transformer: Transformer? = null
    private var customizer: VHCustomizer? = null
    private var callback: ViewerCallback? = null

    /** The page shown first, then the page the reader moved to. */
    var currentPosition = 0
        private set

    internal fun setup(
        photos: List<Photo>, start: Int, loader: ImageLoader, transformer: Transformer,
        customizer: VHCustomizer?, callback: ViewerCallback?,
    ) {
        this.photos = photos
        this.currentPosition = start
        this.loader = loader
        this.transformer = transformer
        this.customizer = customizer
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pages = RecyclerView(requireContext())
        pages.setBackgroundColor(Color.BLACK)
        pages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.adapter = PhotoAdapter()
        pages.scrollToPosition(currentPosition)
        pages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
                if (position != currentPosition) {
                    currentPosition = position
                    callback?.onPageSelected(position, holder)
                }
            }
        })
        dialog.setContentView(pages, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return dialog
    }

    private inner class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoHolder>() {
        override fun getItemCount() = photos.size

        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            val holder = PhotoHolder(image)
            customizer?.initialize(viewType, holder)
            callback?.onInit(holder)
            image.setOnClickListener { dismissAllowingStateLoss() }
            return holder
        }

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val photo = photos[position]
            transformer?.getView(photo.id())
            loader?.load(holder.image, photo, holder)
            customizer?.bind(photo.itemType(), photo, holder)
        }
    }

    companion object {
        const val TAG = "ImageViewerDialogFragment"
    }
}

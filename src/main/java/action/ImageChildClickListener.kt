package action

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.square.ui.PublishPosterActivity

/**
 * The publish grid's first child click listener: a picked image (not the add entry) is taken off
 * the grid. PublishPosterActivity sets PosterImageClickHandler right after it, which replaces it.
 */
class ImageChildClickListener(private val activity: PublishPosterActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val images = activity.localImagesAdapter
        if (images.data[position].isAddButton) return
        images.data.removeAt(position)
        images.notifyDataSetChanged()
    }
}

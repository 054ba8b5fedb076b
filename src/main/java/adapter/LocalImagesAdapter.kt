package adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A picked image or video of the publish screen: its uri and file path, its place in the pick
 * (index), and resultPath, the loaded copy the upload sends ("" until loaded). The add entry has no
 * uri and isAddButton set.
 */
class LocalImage @JvmOverloads constructor(
    @JvmField val uri: Uri?,
    @JvmField val path: String,
    @JvmField val isVideo: Boolean,
    @JvmField val index: Int,
    @JvmField var resultPath: String = "",
    @JvmField val isAddButton: Boolean = false,
)

/** The publish screen's grid of picked images, ending with the add entry. */
class LocalImagesAdapter : BaseQuickAdapter<LocalImage, BaseViewHolder>(R.layout.square_item_local_image) {
    override fun convert(holder: BaseViewHolder, item: LocalImage) {
        holder.setGone(R.id.tvAdd, !item.isAddButton)
        val image = holder.getView<ImageView>(R.id.ivImage)
        if (item.isAddButton) {
            image.setImageDrawable(null)
        } else {
            image.load(item.uri ?: item.path)
        }
    }

    /** Shows the images of a new pick after those shown, dropping the old add entry. */
    fun setImages(images: List<LocalImage>) {
        data.removeAll { it.isAddButton }
        data.addAll(images)
        notifyDataSetChanged()
    }
}

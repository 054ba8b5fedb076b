/*
 * Sticker grid where each cell is a square ImageView built in code and loaded from the sticker's
 * url with Coil. A tap hands that sticker to onClick. The count and binding read items directly,
 * so changes to it must be followed by a notify call.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.star.cosmo.common.bean.Stickers

/** StickerView's grid: one image per sticker; a tap hands the sticker to onClick. */
class StickerAdapter(
    private val context: Context,
    @JvmField val items: MutableList<Stickers.Sticker>,
    private val onClick: (Stickers.Sticker) -> Unit,
) : RecyclerView.Adapter<StickerAdapter.Holder>() {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Converts 48 dp to pixels. At density 2.0 this gives 96 px, and toInt drops any fraction.
         */
        val size = (48 * context.resources.displayMetrics.density).toInt()
        return Holder(ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sticker = items[position]
        // The url also serves as the accessibility description.
        holder.image.contentDescription = sticker.url
        holder.image.load(sticker.url)
        // The listener is set again on every bind, so a recycled view reports its current sticker.
        holder.image.setOnClickListener { onClick(sticker) }
    }
}

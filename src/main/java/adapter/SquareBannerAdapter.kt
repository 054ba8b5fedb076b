/*
 * Fills the square's banner pages, each page's ImageView loading that item's img_url through Coil.
 */
package adapter

import coil.load
import com.star.cosmo.square.data.BannerListItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The square's banners: each page its image. */
class SquareBannerAdapter(banners: List<BannerListItem>) : BannerImageAdapter<BannerListItem>(banners) {
    override fun onBindView(holder: BannerImageHolder, data: BannerListItem, position: Int, size: Int) {
        // The base class supplies holder.imageView.
        holder.imageView.load(data.img_url)
    }
}

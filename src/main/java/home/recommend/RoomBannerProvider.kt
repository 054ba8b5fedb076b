/*
 * Binds the recommend list's banner row. Each bind copies the entity's banners into a new
 * BannerImageAdapter and shows or hides the banner view. It also installs a click listener that
 * routes each tap by the banner's navigation type.
 */
package home.recommend

import app.ui.click.BannerImageAdapter
import app.ui.click.RoomClickListener
import cn.tjldxq.star.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import ext.setVisible

/**
 * The recommend list's banner row (type 0): the banners of the entity; a banner with navi type 1
 * opens its web page, one with type 2 hands its room to the listener.
 */
class RoomBannerProvider(private val listener: RoomClickListener) : BaseItemProvider<QuickMultipleEntity>() {
    /**
     * This type must equal the item type the multi-item adapter reports for banner entities, or
     * this provider is never chosen.
     */
    override val itemViewType: Int get() = 0
    override val layoutId: Int get() = R.layout.home_item_banner_view

    override fun convert(helper: BaseViewHolder, item: QuickMultipleEntity) {
        // A null list becomes empty, and the copy gives the adapter a list of its own.
        val banners = ArrayList<BannerBean>(item.bannerList ?: emptyList())
        val banner = helper.getView<Banner<Any?, BannerAdapter<Any?, RecyclerView.ViewHolder>>>(R.id.banner)
        // With no banners the view is GONE, so no empty carousel is shown.
        banner.setVisible(banners.isNotEmpty())
        // The cast fits BannerImageAdapter to the banner's generic adapter type.
        @Suppress("UNCHECKED_CAST")
        banner.setAdapter(BannerImageAdapter(banners) as BannerAdapter<Any?, RecyclerView.ViewHolder>)
        banner.setOnBannerListener { data, _ ->
            val bean = data as BannerBean
            // Any type id other than 1 or 2 does nothing on tap.
            when (bean.navi.type_id) {
                1 -> ARouter.getInstance().build("/module_web/WebActivity").withString("url", bean.navi.url).navigation()
                // Only the room id is passed on; the listener decides how the room opens.
                2 -> listener.onRoomClick(bean.navi.room_id)
            }
        }
    }
}

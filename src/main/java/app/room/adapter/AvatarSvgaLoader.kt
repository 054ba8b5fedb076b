/*
 * Runnable that points a seat holder's avatar at the item's animation path, loads that SVGA into
 * the wave view and then hides the wave view. A null item or path gives an empty path.
 */
package app.room.adapter

import ext.setVisible
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean

internal class AvatarSvgaLoader(item: DecorationBean.DecorationBeanItem?, holder: LiveSeatAdapter.LiveSeatViewHolder) : Runnable {
    private val item: DecorationBean.DecorationBeanItem?
    private val holder: LiveSeatAdapter.LiveSeatViewHolder

    init {
        this.item = item
        this.holder = holder
    }

    override fun run() {
        val path = item?.animation_path ?: ""
        holder.avatarView.svgaUrl = path
        path.loadSvga(holder.avatarView.svgaWave)
        holder.avatarView.svgaWave.setVisible(false)
    }
}

package task

import app.room.adapter.PaipaiSeatAdapter
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import ext.setVisible

/**
 * A paipai seat's decoration on the main thread (kind 1): the item's animation (an empty path
 * without one) is loaded into the seat's SVGA view, which stays hidden as the live seats' does.
 */
class HolderUpdateTask(
    private val item: DecorationBean.DecorationBeanItem?,
    private val kind: Int,
    private val holder: PaipaiSeatAdapter.PaipaiSeatViewHolder
) : Runnable {
    override fun run() {
        val path = item?.animation_path ?: ""
        holder.avatarView.svgaUrl = path
        path.loadSvga(holder.avatarView.svgaWave)
        holder.avatarView.svgaWave.setVisible(false)
    }
}

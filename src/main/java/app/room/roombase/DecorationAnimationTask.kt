/*
 * Runnable that applies a decoration's animation to the party room's center avatar view and keeps
 * the wave SVGA view hidden.
 */
package app.room.roombase

import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.ui.roombase.PartyRoomFragment
import ext.setVisible

class DecorationAnimationTask(val fragment: PartyRoomFragment, val item: DecorationBean.DecorationBeanItem?) : Runnable {


    override fun run() {

        // Does nothing unless the fragment is resumed; otherwise binding is read with !!, which
        // throws if it is null.
        if (fragment.isResumed) {
            val binding = fragment.binding!!

            // A null item gives an empty path, which is still stored and passed to loadSvga.
            val animationPath = item?.animation_path ?: ""
            binding.avatarLiveCenter.apply {
                decorationPath = animationPath
                loadSvga(animationPath, svgaWave)
                svgaWave.setVisible(false)
            }

        }

    }


}

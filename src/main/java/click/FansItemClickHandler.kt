/*
 * Handles taps inside a fan row. A tap on the avatar looks up that fan in the fragment's own list
 * and routes to the personal page with the fan's user id; taps on other child views do nothing.
 */
package click

import android.view.View
import app.ui.relation.FansFragment2
import cn.tjldxq.star.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A fan's avatar opens his personal page. */
class FansItemClickHandler(private val fragment: FansFragment2) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id != R.id.iv_avatar) return
        // Reads the fragment's fansList rather than the adapter's data. getOrNull turns a position
        // beyond the list into a silent no-op instead of an index error.
        val fan = fragment.fansList.getOrNull(position) ?: return
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", fan.user_id)
            .navigation(fragment.requireActivity())
    }
}

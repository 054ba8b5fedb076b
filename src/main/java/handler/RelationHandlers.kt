package handler

import android.view.View
import androidx.lifecycle.Observer
import app.ui.relation.VisitorsFragment
import cn.tjldxq.star.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** Row child clicks of the lists; type 1: a visitor's avatar opens his personal page (target a VisitorsFragment). */
class ItemChildClickHandler(private val target: Any, private val type: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                val fragment = target as VisitorsFragment
                if (view.id != R.id.iv_avatar) return
                val visitor = fragment.visitors.getOrNull(position) ?: return
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", visitor.user_id)
                    .navigation(fragment.requireActivity())
            }
        }
    }
}

/** A LiveData observer that hands each value to block; type names the list it serves. */
class LiveDataObserver(private val type: Int, private val block: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// a multi-type adapter whose row layouts come from a BaseMultiTypeDelegate (type -> layout).
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseDelegateMultiAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {
    private var delegate: BaseMultiTypeDelegate<T>? = null

    fun setMultiTypeDelegate(multiTypeDelegate: BaseMultiTypeDelegate<T>) {
        delegate = multiTypeDelegate
    }

    override fun getDefItemViewType(position: Int): Int =
        (delegate ?: throw IllegalStateException("Please use setMultiTypeDelegate first!")).getItemType(position, data)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        // This stub always creates a plain BaseViewHolder and casts it, whereas BRVAH creates an
        // instance of the adapter's declared holder class.
        val layout = delegate!!.getLayoutId(viewType)
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) as VH
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// the row type of an item and the layout of each type. getItemType takes (position, data) as
// this app's delegates override it.
package com.chad.library.adapter.base.delegate

import android.util.SparseIntArray

abstract class BaseMultiTypeDelegate<T> @JvmOverloads constructor(private val layouts: SparseIntArray = SparseIntArray()) {
    abstract fun getItemType(position: Int, data: List<T>): Int

    fun addItemType(type: Int, layoutResId: Int): BaseMultiTypeDelegate<T> {
        layouts.put(type, layoutResId)
        return this
    }

    fun getLayoutId(viewType: Int): Int {
        val layout = layouts.get(viewType)
        require(layout != 0) { "ViewType: $viewType found layoutResId，please use addItemType() first!" }
        return layout
    }
}

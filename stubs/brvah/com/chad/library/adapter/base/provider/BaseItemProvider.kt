// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// one row type of a BaseProviderMultiAdapter: its type, layout, binding and clicks.
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holds its adapter strongly, where the library keeps it in a WeakReference, so there getAdapter
 * can turn null.
 */
abstract class BaseItemProvider<T> {
    lateinit var context: Context
    private var adapter: BaseProviderMultiAdapter<T>? = null

    abstract val itemViewType: Int
    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    internal fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapter = adapter
    }

    fun getAdapter(): BaseProviderMultiAdapter<T>? = adapter
}

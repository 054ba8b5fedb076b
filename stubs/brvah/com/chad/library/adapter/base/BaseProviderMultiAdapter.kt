// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// a multi-type adapter whose rows are created, bound and clicked by the item provider registered
// for the row's type. getItemType takes (position, data) as this app's adapters override it.
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    private val providers = SparseArray<BaseItemProvider<T>>()

    constructor(layoutId: Int) : this(null as MutableList<T>?)

    protected abstract fun getItemType(position: Int, data: List<T>): Int

    open fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        providers.put(provider.itemViewType, provider)
    }

    override fun getDefItemViewType(position: Int): Int = getItemType(position, data)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = providers.get(viewType) ?: throw IllegalStateException("ViewType: $viewType no such provider found")
        provider.context = parent.context
        return provider.onCreateViewHolder(parent, viewType)
    }

    override fun bindViewClickListener(holder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(holder, viewType)
        val provider = providers.get(viewType) ?: return
        // The provider's click and long-click handlers are set unconditionally here, whereas BRVAH
        // attaches them only when the adapter has no item click or long-click listener of its own.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position >= 0 && position < data.size) provider.onClick(holder, v, data[position], position)
        }
        holder.itemView.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition
            position >= 0 && position < data.size && provider.onLongClick(holder, v, data[position], position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        providers.get(holder.itemViewType)?.convert(holder, item)
    }
}

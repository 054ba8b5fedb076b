// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// a RecyclerView adapter over a data list, rows inflated from one layout and bound by convert();
// row clicks go to the item click listener; adapters implementing LoadMoreModule get a load
// more footer (BaseLoadMoreModule).
package com.chad.library.adapter.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        internal set

    lateinit var context: Context
        private set

    var recyclerView: RecyclerView? = null
        private set

    private var itemClickListener: OnItemClickListener? = null
    private var loadMore: BaseLoadMoreModule? = null

    init {
        if (this is LoadMoreModule) loadMore = BaseLoadMoreModule(this)
    }

    val loadMoreModule: BaseLoadMoreModule
        get() = loadMore ?: throw IllegalStateException("Please first implements LoadMoreModule")

    protected abstract fun convert(holder: VH, item: T)

    protected open fun getDefItemViewType(position: Int): Int = 0

    @Suppress("UNCHECKED_CAST")
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    fun dataCount(): Int = data.size

    override fun getItemCount(): Int = data.size + if (loadMore?.hasLoadMoreView() == true) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= data.size) LOAD_MORE_VIEW else getDefItemViewType(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        if (viewType == LOAD_MORE_VIEW) {
            val footer = TextView(parent.context)
            footer.gravity = Gravity.CENTER
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footer.setPadding(0, 24, 0, 24)
            footer.setOnClickListener { loadMore?.onFooterClick() }
            return BaseViewHolder(footer) as VH
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(holder, viewType)
        return holder
    }

    protected open fun bindViewClickListener(holder: VH, viewType: Int) {
        val listener = itemClickListener ?: return
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < data.size) listener.onItemClick(this, v, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        loadMore?.autoLoadMore(position)
        if (holder.itemViewType == LOAD_MORE_VIEW) {
            (holder.itemView as TextView).text = loadMore?.statusText()
            return
        }
        convert(holder, data[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
        dataSizeChanged(1)
    }

    fun addData(newData: Collection<T>) {
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
        dataSizeChanged(newData.size)
    }

    /** Rows added to an empty list also bring the load more footer: the whole list is new. */
    private fun dataSizeChanged(added: Int) {
        if (added > 0 && data.size == added) notifyDataSetChanged()
    }

    /** Replaces the rows with a copy of list (an empty list for null). */
    open fun setList(list: Collection<T>?) {
        data = if (list == null) ArrayList() else ArrayList(list)
        notifyDataSetChanged()
    }

    /** Uses list itself as the rows. */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    companion object {
        const val LOAD_MORE_VIEW = 0x10000555
    }
}

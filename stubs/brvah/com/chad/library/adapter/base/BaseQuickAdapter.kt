// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// a RecyclerView adapter over a data list, rows inflated from one layout and bound by convert();
// an optional header row above the data (addHeaderView); row clicks go to the item click
// listener and clicks on the views named by addChildClickViewIds to the child click listener,
// both with the data index; adapters implementing LoadMoreModule get a load more footer
// (BaseLoadMoreModule).
package com.chad.library.adapter.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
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
    private var itemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var headerLayout: LinearLayout? = null
    private var loadMore: BaseLoadMoreModule? = null

    init {
        if (this is LoadMoreModule) loadMore = BaseLoadMoreModule(this)
    }

    val loadMoreModule: BaseLoadMoreModule
        get() = loadMore ?: throw IllegalStateException("Please first implements LoadMoreModule")

    /** 1 while a header view is set, else 0: the data's offset among the rows. */
    val headerLayoutCount: Int get() = if (headerLayout != null) 1 else 0

    protected abstract fun convert(holder: VH, item: T)

    protected open fun getDefItemViewType(position: Int): Int = 0

    @Suppress("UNCHECKED_CAST")
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    fun dataCount(): Int = data.size

    override fun getItemCount(): Int =
        headerLayoutCount + data.size + if (loadMore?.hasLoadMoreView() == true) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position < headerLayoutCount -> HEADER_VIEW
        position - headerLayoutCount >= data.size -> LOAD_MORE_VIEW
        else -> getDefItemViewType(position - headerLayoutCount)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        if (viewType == HEADER_VIEW) {
            val header = headerLayout!!
            (header.parent as? ViewGroup)?.removeView(header)
            return BaseViewHolder(header) as VH
        }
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

    /** The data index of the holder's row, or -1 for a header, footer or detached row. */
    private fun dataIndex(holder: VH): Int {
        val position = holder.bindingAdapterPosition - headerLayoutCount
        return if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && position >= 0 && position < data.size) position else -1
    }

    protected open fun bindViewClickListener(holder: VH, viewType: Int) {
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { v ->
                val position = dataIndex(holder)
                if (position >= 0) listener.onItemClick(this, v, position)
            }
        }
        itemChildClickListener?.let { listener ->
            for (id in childClickViewIds) {
                holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                    val position = dataIndex(holder)
                    if (position >= 0) listener.onItemChildClick(this, v, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        loadMore?.autoLoadMore(position)
        when (holder.itemViewType) {
            HEADER_VIEW -> return
            LOAD_MORE_VIEW -> (holder.itemView as TextView).text = loadMore?.statusText()
            else -> convert(holder, data[position - headerLayoutCount])
        }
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

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        itemChildClickListener = listener
    }

    /** The ids of the row views whose clicks go to the child click listener. */
    fun addChildClickViewIds(vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    /** Adds the view to the header row above the data, making that row on first use. */
    fun addHeaderView(view: View): Int {
        val created = headerLayout == null
        val header = headerLayout ?: LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = it
        }
        header.addView(view)
        if (created) notifyItemInserted(0)
        return header.childCount - 1
    }

    fun addData(item: T) {
        data.add(item)
        notifyItemInserted(headerLayoutCount + data.size - 1)
    }

    fun addData(newData: Collection<T>) {
        val start = headerLayoutCount + data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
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


    private var diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<T>? = null
    private var emptyView: View? = null

    /** The item callback setDiffNewData compares the old and new rows with. */
    fun setDiffCallback(callback: androidx.recyclerview.widget.DiffUtil.ItemCallback<T>) {
        diffCallback = callback
    }

    /**
     * Replaces the rows with list, telling the list only the rows that changed (as the diff
     * callback finds them; all rows without one). The library diffs in the background; here at once.
     */
    open fun setDiffNewData(list: MutableList<T>?) {
        val callback = diffCallback
        val old = data
        val new = list ?: ArrayList()
        if (callback == null || headerLayoutCount > 0) {
            setNewInstance(new)
            return
        }
        val result = androidx.recyclerview.widget.DiffUtil.calculateDiff(object : androidx.recyclerview.widget.DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(old[o]!!, new[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(old[o]!!, new[n]!!)
        })
        data = new
        result.dispatchUpdatesTo(this)
    }

    /** The view shown when there are no rows (kept; this stand-in shows no empty row). */
    fun setEmptyView(view: View) {
        emptyView = view
    }

    /** Removes the row holding item; an item not in the list changes nothing. */
    open fun remove(item: T) {
        val position = data.indexOf(item)
        if (position < 0) return
        data.removeAt(position)
        notifyItemRemoved(headerLayoutCount + position)
    }
    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000555
    }
}

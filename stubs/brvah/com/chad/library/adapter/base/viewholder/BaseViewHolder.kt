// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// the row holder with view lookup by id and the setters the app calls.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    fun <T : View> getViewOrNull(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        var view = views.get(id) as T?
        if (view == null) {
            view = itemView.findViewById(id)
            if (view != null) views.put(id, view)
        }
        return view
    }

    fun <T : View> getView(id: Int): T =
        getViewOrNull(id) ?: throw IllegalStateException("No view found with id $id")

    fun setText(id: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = value
        return this
    }

    fun setGone(id: Int, gone: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (gone) View.GONE else View.VISIBLE
        return this
    }
}

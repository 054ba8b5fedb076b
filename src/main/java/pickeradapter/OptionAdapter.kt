/*
 * Shows the options of one picker level as plain text rows and tracks one highlighted row. A tap
 * moves the highlight, redraws every row, then reports the row's view, position and option to
 * onItemClick.
 */
package pickeradapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The options of one picker level as rows; a tap highlights the row and reports it to onItemClick. */
class OptionAdapter : RecyclerView.Adapter<OptionAdapter.Holder>() {
    /**
     * The adapter does not watch this list, so a caller that changes it must notify the adapter
     * itself.
     */
    @JvmField
    val items = ArrayList<String>()

    /** Called with the row's view, its position and its option. */
    @JvmField
    var onItemClick: ((View, Int, String) -> Unit)? = null

    /**
     * -1 means no row is highlighted. Only select changes it.
     */
    var selected = -1
        private set

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * With notify false, only the index moves, and the rows keep their old colours until the next
     * refresh.
     */
    fun select(position: Int, notify: Boolean) {
        selected = position
        if (notify) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(32, 24, 32, 24)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = items[position]
        holder.text.text = option
        holder.text.setTextColor(if (position == selected) Color.parseColor("#7B61FF") else Color.BLACK)
        // The position is read at tap time, not taken from the bind, because rows may have moved
        // since. NO_POSITION means the row has been removed, so the tap is ignored.
        holder.text.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            select(at, true)
            onItemClick?.invoke(view, at, items[at])
        }
    }

    override fun getItemCount(): Int = items.size
}

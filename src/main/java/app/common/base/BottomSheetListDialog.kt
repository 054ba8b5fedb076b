/*
 * Bottom sheet that lists text options, optionally with icons. setOptions stores the list and
 * attaches a new LinearLayoutManager and OptionAdapter. The adapter reads options and iconResIds
 * from the dialog each time a row binds. A row tap is handed to OptionClickListener with that
 * row's index, and the cancel button dismisses the sheet and tells listener with index -1. Both
 * binding and cancel read options with !!, so setOptions must run before the sheet is shown.
 */
package app.common.base

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import views.ViewUtils

class BottomSheetListDialog(private val activity: AppCompatActivity) : BottomSheetDialog(activity, R.style.CommonAppBottomSheetDialogTheme) {
    private val recyclerView: RecyclerView
    internal var options: List<String>? = null
    /**
     * Indexed by the same position as options, so when set it needs an entry for every option. It
     * is read at bind time, so assigning it right after setOptions still takes effect.
     */
    var iconResIds: List<Int>? = null
    @JvmField
    var listener: OnOptionSelectedListener? = null

    init {
        setContentView(R.layout.common_bottom_sheet_list)
        recyclerView = findViewById(R.id.recyclerView)!!
        findViewById<TextView>(R.id.cancel)!!.let {
            ViewUtils.onClick(it) {
                dismiss()
                // Cancel reports index -1 together with the current list, after the sheet is
                // already dismissed.
                listener?.onOptionSelected(-1, options!!)
            }
        }
    }

    fun setOptions(options: List<String>) {
        this.options = options
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(activity)
            // OptionAdapter is an inner class with no copy of the list. Calling setOptions again
            // replaces both the list and the adapter.
            it.adapter = OptionAdapter(activity)
        }
    }

    inner class OptionAdapter(private val activity: AppCompatActivity) : RecyclerView.Adapter<OptionViewHolder>() {
        override fun getItemCount(): Int {
            return options!!.size
        }

        override fun onBindViewHolder(viewHolder: OptionViewHolder, i: Int) {
            TypedValue()
            viewHolder.titleView.text = options!![i]
            iconResIds?.let {
                viewHolder.iconView.setImageResource(it[i])
            }
            // Only the row at the last index hides its divider, so the list ends without a
            // trailing line.
            if (i == options!!.size - 1) {
                viewHolder.divider.visibility = View.GONE
            }
            viewHolder.titleView.setOnClickListener(OptionClickListener(this@BottomSheetListDialog,i))
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): OptionViewHolder {
            return OptionViewHolder(activity.layoutInflater.inflate(R.layout.common_layout_bottom_sheet_item, viewGroup, false))
        }
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each inflated row looks up its title, icon and divider views once, and later binds reuse
         * them.
         */
        val titleView = itemView.findViewById<View>(R.id.title) as TextView
        val iconView = itemView.findViewById<View>(R.id.iv_tag) as ImageView
        val divider = itemView.findViewById<View>(R.id.v_line) as View
    }

    fun interface OnOptionSelectedListener {
        fun onOptionSelected(index: Int, options: List<String>)
    }
}

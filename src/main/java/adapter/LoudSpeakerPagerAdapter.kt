/*
 * Provides the loudspeaker's two pages as plain EditText boxes. Each box reports its text to
 * onContent after every change, and binding sets the page's hint and clears it.
 */
package adapter

import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * The loudspeaker's two pages (small and big broadcast), each a text box; what is typed on a page
 * goes to onContent.
 */
class LoudSpeakerPagerAdapter(
    private val activity: FragmentActivity,
    private val onContent: (String) -> Unit
) : RecyclerView.Adapter<LoudSpeakerPagerAdapter.PageHolder>() {

    class PageHolder(val input: EditText) : RecyclerView.ViewHolder(input)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val input = EditText(activity)
        input.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * Added once when the holder is created, so a recycled box keeps one listener instead of
         * gaining another on each bind.
         */
        input.doAfterTextChanged { onContent(it?.toString() ?: "") }
        return PageHolder(input)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.input.hint = if (position == 0) "发送小广播（本房间）" else "发送大广播（全部房间）"
        // Clearing the box also fires the listener above, so onContent receives "" whenever a page
        // is bound.
        holder.input.setText("")
    }

    /**
     * Fixed at two. Position 0 is the small broadcast, and any other position gets the
     * big-broadcast hint.
     */
    override fun getItemCount(): Int = 2
}

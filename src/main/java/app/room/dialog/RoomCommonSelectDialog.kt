/*
 * Lays out a bottom sheet in code: a title row, then one tappable label for each (label, value)
 * pair, in list order. A tap passes that pair's value to listener and dismisses the sheet. The
 * class is open so subclasses can fix the title and items, as the group picker does.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A titled list of labels; tapping one passes its value (the second of the pair) to listener and
 * closes the sheet.
 */
open class RoomCommonSelectDialog(
    private val titleText: String,
    private val items: List<Pair<String, Int>>,
    private val listener: (Int) -> Unit
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(TextView(context).apply { text = titleText; setPadding(32, 32, 32, 32) })
        // Each click lambda captures its own value. An empty items list shows only the title, and
        // duplicate values are passed on unchanged.
        for ((label, value) in items) {
            column.addView(TextView(context).apply {
                text = label
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    listener(value)
                    dismiss()
                }
            })
        }
        return column
    }
}

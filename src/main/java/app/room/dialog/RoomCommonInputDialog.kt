/*
 * Builds a bottom sheet in code: a title, an EditText showing the placeholder as its hint, and a
 * tappable confirm label. Tapping confirm passes the field's current text to listener, then
 * dismisses the sheet.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A titled text input; confirm passes the text to listener and closes the sheet. */
class RoomCommonInputDialog(
    private val titleText: String,
    private val placeholderText: String,
    private val confirmText: String,
    private val listener: (String?) -> Unit
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the bottom sheet
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Padding values are raw pixels, not dp, so the spacing changes with screen density.
        column.addView(TextView(context).apply { text = titleText; setPadding(32, 32, 32, 32) })
        val input = EditText(context).apply { hint = placeholderText }
        column.addView(input)
        column.addView(TextView(context).apply {
            text = confirmText
            setPadding(32, 24, 32, 24)
            setOnClickListener {
                // The listener runs before dismiss, so it still sees the sheet attached.
                listener(input.text?.toString())
                dismiss()
            }
        })
        return column
    }
}

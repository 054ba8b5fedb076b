package app.common.base

import android.view.View

/** A row of BottomSheetListDialog: dismisses it, then reports the row's index with the options. */
class OptionClickListener(private val dialog: BottomSheetListDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.listener?.onOptionSelected(index, dialog.options!!)
    }
}

package app.ui

import android.view.View

/** A dialog whose content is sized under its header (DialogHeightAdjuster). */
interface DialogHost {
    val contentView: View
    val header: View
}

/** A panel whose content is sized under its header (PanelHeightAdjuster). */
interface PanelHost {
    val contentView: View
    val header: View
}

/** A bottom sheet whose content is sized under its header (SheetHeightAdjuster). */
interface BottomSheetHost {
    val contentView: View
    val header: View
}

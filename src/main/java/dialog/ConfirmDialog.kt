package dialog

/** A confirm dialog's answer. */
class ConfirmDialog {
    /** Called when the user confirms. */
    interface Listener {
        fun onConfirm()
    }
}

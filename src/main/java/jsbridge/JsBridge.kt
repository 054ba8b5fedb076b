package jsbridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.DialogFragment

/** The object the room's H5 pages reach as window.jsBridge: close() closes the sheet holding the page. */
class JsBridge(private val dialog: DialogFragment) {
    @JavascriptInterface
    fun close() {
        dialog.view?.post { if (dialog.isAdded) dialog.dismiss() }
    }
}

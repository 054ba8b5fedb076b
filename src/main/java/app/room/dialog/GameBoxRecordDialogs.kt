package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.config.RouteUrls

/** The box keys' give-away records (H5 record page). */
class GameBoxPurchaseRecordAlbumDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { it.loadUrl(RouteUrls.tonalityBoxRecordUrl) }
}

/** The box's prizes (H5 jackpot page); title and type pick the list, kept in the arguments for a rebuilt dialog. */
class GameBoxListDialog() : DialogFragment() {
    constructor(title: String, type: Int) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putInt("type", type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { it.loadUrl("${RouteUrls.tonalityBoxJackpotUrl}?type=${requireArguments().getInt("type")}") }
}

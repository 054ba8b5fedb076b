package app.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.room.dialog.CharmClickListener
import com.google.gson.Gson
import com.star.cosmo.room.bean.CharmBean

/** The room's charm rank as a sheet: one row per receiver, a tap opens his page (CharmClickListener). */
class CharmRankDialog() : DialogFragment() {
    /** The rank goes in the arguments as JSON, so a rebuilt dialog has it. */
    constructor(rank: CharmBean) : this() {
        arguments = Bundle().apply { putString("rank", Gson().toJson(rank)) }
    }

    private val rank: CharmBean get() = Gson().fromJson(requireArguments().getString("rank"), CharmBean::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            rank.forEachIndexed { index, item ->
                addView(TextView(context).apply {
                    text = "${index + 1}. ${item.receiver_user_info.nickname} ${item.gift_total_value}"
                    setOnClickListener(CharmClickListener(item, 1))
                })
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

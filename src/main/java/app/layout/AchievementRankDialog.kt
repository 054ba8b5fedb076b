package app.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.room.dialog.DialogActionClickListener
import com.google.gson.Gson
import com.star.cosmo.room.bean.AchievementBean

/** The achievement rank as a sheet: one row per sender, a tap opens his page (DialogActionClickListener). */
class AchievementRankDialog() : DialogFragment() {
    /** The rank goes in the arguments as JSON, so a rebuilt dialog has it. */
    constructor(rank: AchievementBean) : this() {
        arguments = Bundle().apply { putString("rank", Gson().toJson(rank)) }
    }

    private val rank: AchievementBean get() = Gson().fromJson(requireArguments().getString("rank"), AchievementBean::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            rank.forEachIndexed { index, item ->
                addView(TextView(context).apply {
                    text = "${index + 1}. ${item.sender_user_info.nickname} ${item.gift_total_value}"
                    setOnClickListener(DialogActionClickListener(item, 2))
                })
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

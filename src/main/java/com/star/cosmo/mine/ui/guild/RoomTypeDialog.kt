/*
 * Lists room categories as tappable text rows and reports the tapped one. The caller sets
 * roomTypes and listener before the dialog is shown, because onCreateView builds the rows from
 * roomTypes as they are at that moment. A tap calls the listener and then dismisses the dialog; a
 * null listener just dismisses it.
 */
package com.star.cosmo.mine.ui.guild

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.star.cosmo.mine.bean.RoomType

/** The room categories to choose from; the chosen one goes to listener. */
class RoomTypeDialog : DialogFragment() {
    fun interface OnRoomTypeSelectedListener {
        fun onRoomTypeSelected(type: RoomType)
    }

    var listener: OnRoomTypeSelectedListener? = null
    var roomTypes: ArrayList<RoomType> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // An empty roomTypes gives an empty vertical list.
        for (type in roomTypes) {
            list.addView(TextView(requireContext()).apply {
                text = type.name
                setPadding(32, 32, 32, 32)
                setOnClickListener {
                    listener?.onRoomTypeSelected(type)
                    dismiss()
                }
            })
        }
        return list
    }
}

/*
 * Builds the create-room form in code, with no layout file. Each edit to the name field updates
 * roomName on the activity-scoped CreateRoomViewModel, and CreateRoomCoroutine later trims that
 * value and sends it as room_name.
 */
package app.room.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.mine.callbacks.WalletClickHandler
import com.star.cosmo.room.ui.create.CreateRoomViewModel

/** The create-room screen's form: the room's name and the create button (WalletClickHandler kind 1). */
class RoomMemberFragment : Fragment() {
    /**
     * Scoped to the host activity, so any fragment of that activity that uses activityViewModels
     * gets this same instance and sees the name typed here.
     */
    val viewModel: CreateRoomViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val name = EditText(context).apply { hint = "房间名称" }
        // A null Editable is stored as the empty string, so after the first edit roomName never
        // holds null from this field.
        name.doAfterTextChanged { viewModel.roomName.value = it?.toString() ?: "" }
        val create = Button(context).apply { text = "创建房间" }
        create.setOnClickListener(WalletClickHandler(this, 1))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(create)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

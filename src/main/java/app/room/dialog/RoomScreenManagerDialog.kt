/*
 * Bottom sheet for managing the room's screen, built from the RoomInfoBean passed to its
 * constructor. onCreate sets the sheet style and creates the repository. onViewCreated labels the
 * chat switch from public_chat_status and attaches click listeners to the clear-screen and
 * chat-switch buttons, each given this dialog.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.sms.ActionClickListener
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import databinding.ScreenManagerBinding

internal class RoomScreenManagerDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    lateinit var binding: ScreenManagerBinding
    /**
     * Lazy, because requireActivity only succeeds once the fragment is attached; the first read
     * must come after that.
     */
    val loadingDialog by lazy { requireActivity().loadingDialog() }
    /**
     * Lateinit and created in onCreate, so it must not be read before that callback runs.
     */
    lateinit var repository: RoomCommonRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScreenManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A status of 1 labels the button to close chat; any other value labels it to open chat.
        // The label is set once, from the constructor's roomInfo.
        if (roomInfo.public_chat_status == 1) {
            binding.tvChatSwitch.text = "关闭聊天"
        } else {
            binding.tvChatSwitch.text = "开启聊天"
        }
        binding.tvClearScreen.setOnClickListener(ActionClickListener(this, 3))
        binding.tvChatSwitch.setOnClickListener(BottomSheetActionListener(this, 1))
    }
}

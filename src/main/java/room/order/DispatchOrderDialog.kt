package room.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.room.click.ActionClickListener2
import app.room.click.DialogClickListener
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import roombinding.DispatchOrderBinding

/**
 * A new paid order of the room: its content and price; confirm (ActionClickListener2 kind 1)
 * sends it through DispatchOrderCoroutine, which calls onSuccess and closes the dialog.
 */
class DispatchOrderDialog(@JvmField val roomInfo: RoomInfoBean, private val onDispatched: (() -> Unit)? = null) :
    BottomSheetDialogFragment() {
    @JvmField var binding: DispatchOrderBinding? = null
    val mRoomCommonRepository by lazy { RoomCommonRepository(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: DispatchOrderBinding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_new_order, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.btnConfirm.setOnClickListener(ActionClickListener2(this, 1))
        b.btnCancel.setOnClickListener(DialogClickListener(this, 2))
    }

    /** The order was taken: the opener (the order list) reloads. */
    fun onSuccess() {
        onDispatched?.invoke()
    }

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }
}

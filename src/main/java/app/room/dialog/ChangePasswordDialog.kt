/*
 * Bottom-sheet dialog for setting a room password, built on a data-bound layout. onCreate applies
 * the sheet style and creates the repository, onCreateView inflates the binding, and onViewCreated
 * hands the dialog itself to the input and confirm listeners. roomInfo, loadingDialog and
 * repository are internal so that module code such as updateRoomInfoSuspend can read the room id,
 * hide the loader and reach the backend through this instance.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.room.databinding.RoomDialogChangePwBinding
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean

class ChangePasswordDialog(
    internal val roomInfo: RoomInfoBean
) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogChangePwBinding
    /**
     * Lazy and tied to the host activity, so first access must happen while the fragment is
     * attached, or requireActivity throws.
     */
    internal val loadingDialog: LoadingWeakReference by lazy { requireActivity().loadingDialog() }

    /**
     * Null until onCreate runs; callers reach it with ?. and treat a null result as a failed
     * request.
     */
    internal var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.room_emoji_AppBottomSheet
        ) // 设置底部弹窗样式

        // Initialize API
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_dialog_change_pw, container, false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.passwordInput.setOnChangeListener(ChangePasswordInputListener(this))
        binding.confirmButton.setOnClickListener(DialogActionClickListener(this, 0))
    }
}

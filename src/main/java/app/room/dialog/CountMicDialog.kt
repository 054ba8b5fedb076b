/*
 * Bottom sheet for a room's mic count. One button switches counting on or off through switchScore,
 * and tapping the label opens the confirmation for clearing the counts. The current state comes
 * from mode and is copied into countOn on each resume, and the label text follows it. repository
 * is built in onCreate and the loading dialog on first use, so both exist before any click can
 * arrive.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import databinding.CountMicDialogBinding

class CountMicDialog(val roomId: Int, private val mode: Int) :
    BottomSheetDialogFragment() {

    lateinit var binding: CountMicDialogBinding

    companion object {
        private const val NO_FLAGS = 0
    }

    var repository: RoomCommonRepository? = null
    /** The confirmation asking to clear the mic counts, while it is open. */
    @JvmField var confirmDialog: DialogFragment? = null
    @JvmField internal var countOn = true
    /**
     * Lazy so that requireActivity runs only on first access, which has to come after the fragment
     * is attached.
     */
    val loadingDialog = lazy { requireActivity().loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            NO_FLAGS,
            R.style.room_emoji_AppBottomSheet
        )
        repository = RoomCommonRepository(requireContext())
    }

    //创建Dialog的View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_dialog_mic_count, container, false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A mode of 1 means counting is off, and any other value, including 0, counts as on. This
        // runs on every resume, so the default of true only holds until the first resume.
        countOn = mode != 1
        binding.countText.text = if (countOn) getString(R.string.room_on_mic_count) else getString(
            R.string.room_off_mic_count
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.switchButton.setOnClickListener {
            // Passes the current state. switchScore turns true into request mode 1 and false into
            // 2.
            switchScore(countOn)
        }
        // The counts are cleared once the confirmation is answered yes (ConfirmDialogCallback).
        binding.countText.setOnClickListener(app.account.sms.ActionClickListener(this, 2))
    }

}

/*
 * Bottom sheet that starts a CP dating session for a room. When the view is created, it loads the
 * CP options from the server into cpConfList. Three selectors then fill groupIndex, selectedId and
 * durationMinutes through child dialogs, and the submit button sends these values together with
 * the room id. Submit does nothing until both a CP and a nonzero duration are chosen, and the
 * sheet closes only on a 200 response.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import databinding.MicRelationDialogBinding
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

class MicRelationDialog(
    private val roomInfo: RoomInfoBean
) : BottomSheetDialogFragment() {

    companion object {
        private const val NO_FLAGS = 0
    }

    lateinit var binding: MicRelationDialogBinding
    private val loadingDialog = lazy { requireActivity().loadingDialog() }
    private var repository: RoomCommonRepository? = null
    /**
     * Null until the load in onViewCreated succeeds, and the CP selector ignores taps until then.
     */
    private var cpConfList: List<CpConfBean.CpConfBeanItem>? = null
    /**
     * Stays 0 until a group is picked, and it is sent unchanged as the mic number.
     */
    private var groupIndex = 0
    private var selectedId = 0
    /**
     * Whole minutes as typed by the user, converted to seconds only when the request is built.
     */
    private var durationMinutes = 0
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
            inflater, R.layout.room_dialog_mic_relation, container, false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            loadingDialog.value.show()
            // A null repository gives a null res, which falls into the else branch.
            val res = repository?.let { repo -> executeRequest { repo.getCpConf(JSONObject()) } }
            loadingDialog.value.dismiss()
            if (res?.code == 200) {
                // The response data is cast to the CP item list without a runtime check.
                @Suppress("UNCHECKED_CAST")
                cpConfList = res.data as List<CpConfBean.CpConfBeanItem>?
            } else {
                ToastUtil.show(res?.msg)
            }
        }
        binding.groupSelector.setOnClickListener {
            RoomGroupSelectorDialog { index ->
                groupIndex = index

                // Indexes 1 and 2 get their own labels, and any other index shows the third group
                // label.
                binding.groupSelector.text = when (index) {
                    1 -> "第一组"
                    2 -> "第二组"
                    else -> "第三组"
                }

            }.show(
                childFragmentManager,
                "RoomGroupSelectorDialog"
            )
        }
        binding.cpSelector.setOnClickListener {
            if (cpConfList.isNullOrEmpty()) return@setOnClickListener
            // Each entry pairs a name (empty if null) with its list position, so the picked index
            // maps straight back into cpConfList.
            val items = cpConfList?.mapIndexed { index, entity ->
                (entity.name ?: "") to index
            } ?: emptyList()

            RoomCommonSelectDialog(
                titleText = "选择CP",
                items = items,
                listener = {
                    val item = cpConfList?.get(it) ?: return@RoomCommonSelectDialog
                    binding.cpSelector.text = item.name
                    selectedId = item.id
                }
            ).show(childFragmentManager, "RoomCommonCPSelectorDialog")
        }
        binding.submitButton.setOnClickListener {
            // A selectedId of 0 means no CP has been chosen yet, and a durationMinutes of 0 means
            // no duration has been entered.
            if (selectedId == 0) return@setOnClickListener
            if (durationMinutes == 0) return@setOnClickListener
            lifecycleScope.launch {
                // Checked before the loader is shown, so the loader is never left open by this
                // early return.
                if (repository == null) return@launch
                loadingDialog.value.show()
                val response = repository?.getDatingResource {
                    // The duration goes out in seconds, so 15 minutes becomes 900.
                    switchLiveCpDating(
                        roomId = roomInfo.room_id,
                        micNumber = groupIndex,
                        datingType = selectedId,
                        duration = durationMinutes * 60
                    )
                }

                loadingDialog.value.dismiss()
                if (response?.code == 200) {
                    // Only a 200 response closes the sheet. On any other result the sheet stays
                    // open and the message is toasted, so the user can try again.
                    dismiss()
                } else {
                    ToastUtil.show(response?.msg)
                }
            }
        }
        binding.durationSelector.setOnClickListener {
            // Blank or non-integer input keeps the previous value. Input of "20" sets 20 minutes
            // and the label "20 分钟".
            RoomCommonInputDialog(titleText = "时长选择（分钟）", placeholderText = "请输入时长（分钟）",
                confirmText = "确定", listener = {
                    if (it.isNullOrBlank()) return@RoomCommonInputDialog
                    if (it.toIntOrNull() == null) return@RoomCommonInputDialog
                    durationMinutes = it.toInt()
                    binding.durationSelector.text = "$durationMinutes 分钟"
                }).show(childFragmentManager, "RoomCommonInputDialog")
        }

    }

}

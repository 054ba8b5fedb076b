/*
 * Shows the room's guardian rank in a bottom sheet whose whole view is a RecyclerView backed by
 * guardians. onCreateView gives that list to GuardianRankAdapter. onViewCreated then fetches the
 * rank for the room's room_id in the lifecycle scope. On success it replaces the list contents and
 * notifies the adapter; otherwise it shows the server message.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import room.rank.GuardianRankAdapter
import toast.ToastUtil

/**
 * The room's guardians (from the room config dialog, GuardianClickListener): the pairs of a
 * sender and the receiver he guards by the value of his gifts in the room, best first.
 */
class RoomGuardDialog(private val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    /**
     * The adapter holds this same list, so the list is changed in place and never reassigned.
     */
    private val guardians = ArrayList<GuardianBean.GuardianBeanItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = GuardianRankAdapter(requireActivity(), guardians)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as RecyclerView
        val repository = RoomCommonRepository(requireContext())
        lifecycleScope.launch {
            // runCatching turns a thrown request into null, and a missing api also gives null;
            // both reach the toast with its fallback text.
            val answer = runCatching {
                repository.api?.getRoomGuardRank(JSONObject().put("room_id", roomInfo.room_id).toRequestBody())
            }.getOrNull()
            if (answer?.code == 200) {
                guardians.clear()
                // A null data falls back to a new GuardianBean instead of failing.
                guardians.addAll(answer.data ?: GuardianBean())
                // All rows are redrawn because the whole content was replaced.
                list.adapter?.notifyDataSetChanged()
            } else {
                ToastUtil.show(answer?.msg ?: "网络错误")
            }
        }
    }
}

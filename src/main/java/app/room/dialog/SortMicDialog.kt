/*
 * Shows the room's pending seat applications in a bottom sheet, with a title line above a list,
 * and lets each one be agreed or rejected. The first page of applications loads once the view
 * exists. Each decision is posted for the shown user id. Only after the server answers 200 does
 * onChanged run and the list reload, so the rows and title then follow the server again.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.adapter.SortMicAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.SortMicBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * The room's mic queue for the owner and admins (the bottom bar's sort-mic button): the users who
 * applied for a seat, each to agree or reject; onChanged runs after each decision (the room
 * screens reload the apply count).
 */
class SortMicDialog(
    private val roomId: Int,
    private val voiceRoom: TRTCVoiceRoom?,
    private val onChanged: ((String) -> Unit)?,
) : BottomSheetDialogFragment() {

    /** A decision on one application (the adapter's agree and reject buttons). */
    interface Listener : SortMicAdapter.OnSortMicListener

    /**
     * This list object is the one the adapter holds, so load refills it in place and notifies the
     * adapter rather than building a new one.
     */
    private val mics = ArrayList<SortMicBean.Mic>()
    /**
     * The adapter and title are set in onCreateView, which runs before onViewCreated calls load,
     * so load can use them.
     */
    private lateinit var adapter: SortMicAdapter
    private lateinit var title: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        title = TextView(requireContext()).apply { setPadding(32, 24, 32, 24) }
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        // Each agree or reject button press from the adapter goes straight to decide with that
        // row's application.
        adapter = SortMicAdapter(mics, object : Listener {
            override fun onMicDecision(agree: Boolean, mic: SortMicBean.Mic) = decide(agree, mic)
        })
        list.adapter = adapter
        root.addView(title)
        root.addView(list)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    private fun load() {
        // Without an api nothing is requested, and the list stays as it was, empty on first show.
        val api = RoomCommonRepository(requireContext()).api ?: return
        lifecycleScope.launch {
            // A thrown request error becomes null and ends the coroutine silently, leaving the old
            // rows and title in place.
            val answer = runCatching {
                api.getApplySeatList(RoomCommonRepository.toRequestBody(JSONObject().put("room_id", roomId).put("page", 0).put("page_size", 50)))
            }.getOrNull() ?: return@launch
            // A non-200 answer only shows the server's message and leaves the list unchanged.
            if (answer.code != 200) {
                ToastUtil.show(answer.msg)
                return@launch
            }
            // A missing data payload is treated as an empty bean, so the list is cleared rather
            // than kept.
            val bean = answer.data ?: SortMicBean()
            mics.clear()
            mics.addAll(bean.list)
            // The count is the server's total, not the number of rows; only page 0 with page_size
            // 50 is asked for.
            title.text = "申请上麦 (${bean.total})"
            adapter.notifyDataSetChanged()
        }
    }

    private fun decide(agree: Boolean, mic: SortMicBean.Mic) {
        val api = RoomCommonRepository(requireContext()).api ?: return
        lifecycleScope.launch {
            // Status 1 means agree and 2 means reject; the application is identified by room and
            // user id.
            val body = JSONObject().put("room_id", roomId).put("user_id", mic.user_id).put("status", if (agree) 1 else 2)
            val answer = runCatching { api.handleApplySeat(RoomCommonRepository.toRequestBody(body)) }.getOrNull() ?: return@launch
            if (answer.code != 200) {
                ToastUtil.show(answer.msg)
                return@launch
            }
            // onChanged gets "agree" or "reject" only after success, and the reload then shows the
            // list as the server now has it.
            onChanged?.invoke(if (agree) "agree" else "reject")
            load()
        }
    }
}

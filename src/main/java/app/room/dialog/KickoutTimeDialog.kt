/*
 * Bottom-sheet dialog that offers kick-out durations for one user in a voice room. Each option
 * view gets its own click listener, built from this dialog and an index. handleButtonClick(i)
 * sends room_id, to_user_id, minute=i and remark through KickSeatRequest and then dismisses the
 * sheet. On code 200 it notifies listener, kicks the seat in TRTCVoiceRoom and shows a toast. The
 * repository is created in onCreate, so a call before then sends no request and shows a toast with
 * a null message.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import toast.ToastUtil
import app.AppContext
import app.mine.callbacks.MultiActionClickListener
import app.mine.callbacks.SettingsActionClickListener
import app.mine.callbacks.WalletClickHandler
import app.room.click.ButtonClickListener
import app.room.click.TabClickListener
import app.room.databinding.RoomDialogKickoutTimeBinding
import app.room.gift.RoomManager
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch
import main.ui.ClickDispatcher
import org.json.JSONObject

/**
 * 房间踢出时间选择弹窗
 */
class KickoutTimeDialog(
    private val mRoomInfoBean: RoomInfoBean, private val to_user_id: Int, private val reason: String
) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogKickoutTimeBinding

    /**
     * Lets the owner react after the server accepts a kick; it receives the id of the kicked user.
     */
    interface KickoutListener {
        fun onKicked(userId: Int)
    }

    /**
     * Exposed as a plain field for Java callers; while it is null, a successful kick notifies
     * nobody.
     */
    @JvmField
    var listener: KickoutListener? = null
    private var repository: RoomCommonRepository? = null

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
            inflater, R.layout.room_dialog_kickout_time, container, false
        )
        return binding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstOption.setOnClickListener(ClickDispatcher(this, 3))
        binding.sixthOption.setOnClickListener(DialogClickListener(this, 0))
        binding.fifthOption.setOnClickListener(ClickActionListener(this, 0))
        binding.thirdOption.setOnClickListener(ButtonClickListener(this, 3))
        binding.eighthOption.setOnClickListener(WalletClickHandler(this, 2))
        binding.seventhOption.setOnClickListener(MultiActionClickListener(this, 1))
        binding.fourthOption.setOnClickListener(TabClickListener(this, 2))
        binding.secondOption.setOnClickListener(SettingsActionClickListener(this, 1))
    }

    fun handleButtonClick(i: Int) {
        val roomId = mRoomInfoBean.room_id
        // Runs in the fragment's lifecycle scope, so the whole request and follow-up are cancelled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            // The seat index is read before the request, so kickSeat later uses the seat the user
            // held when the option was chosen.
            val seatIndex = RoomManager.instanceHolder.instance.getSeatNumber(to_user_id)

            // Copied into a local val so the mutable property can be smart-cast to non-null inside
            // the else branch.
            val repository = repository
            val apiResponse = if (repository == null) {
                null
            } else {
                val json = JSONObject().apply {
                    put("room_id", roomId)
                    put("to_user_id", to_user_id)
                    // The chosen value is sent as is, so i = 30 produces "minute": 30 in the
                    // request body.
                    put("minute", i)
                    put("remark", reason)
                }
                executeRequest {
                    KickSeatRequest(repository, json)
                }
            }

            // Dismisses on both success and failure, before the result toast is shown.
            dismiss() // Close dialog after API response

            if (apiResponse != null && apiResponse.code == 200) {
                // Notify success
                if (listener != null) {
                    listener!!.onKicked(to_user_id)
                }

                // Runs only after the server reports 200, so a rejected request leaves the TRTC
                // seat untouched.
                TRTCVoiceRoom.sharedInstance(AppContext.getContext())
                    .kickSeat(true, seatIndex, KickSeatCallback(null))

                ToastUtil.show("踢出成功")
            } else {
                // When the repository was missing or no response came back, apiResponse is null
                // and the toast receives null.
                ToastUtil.show(apiResponse?.msg)
            }
        }
    }
}

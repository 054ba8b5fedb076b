package roomsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account.sms.RouteNavigator
import app.room.click.MultiClickListener
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import roombinding.RoomNoticeBinding

/**
 * The room settings sheet (from the room config dialog): the room's title and notice, saved by
 * MultiClickListener kind 2 (RoomDeleteAction); its background picker asks for the media
 * permissions (DismissClickListener 2); the admins entry opens the room's manager settings.
 */
open class RoomSettingsFragment @JvmOverloads constructor(@JvmField val roomInfo: RoomInfoBean? = null) :
    BottomSheetDialogFragment() {
    @JvmField var binding: RoomNoticeBinding? = null
    @JvmField val loading: Lazy<LoadingWeakReference> = lazy { loadingDialog() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: RoomNoticeBinding = DataBindingUtil.inflate(inflater, R.layout.room_fragment_settings, container, false)
        binding = b
        b.etTitle.setText(roomInfo?.room_name ?: "")
        b.etNotice.setText(roomInfo?.notice ?: "")
        b.btnSave.setOnClickListener(MultiClickListener(this, 2))
        b.root.requireViewById<View>(R.id.tv_manager).setOnClickListener {
            RouteNavigator.build("/module_room/ManagerSettingActivity").withInt("extraRoomID", roomInfo?.room_id ?: 0).navigation(requireActivity())
            dismiss()
        }
        return b.root
    }
}

/*
 * A bottom sheet that edits a room's settings. The fields start from the RoomInfoBean passed in,
 * and the save button and background entry hand this fragment to click listener classes, which is
 * why binding and loading are public. The picker's result comes back through onActivityResult.
 * There a picked image is copied, uploaded, and its URL sent as the room's bg_path, and roomInfo
 * is updated only on a 200 answer.
 */
package roomsettings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.account.sms.RouteNavigator
import app.room.click.DismissClickListener
import app.room.click.MultiClickListener
import app.room.dialog.RoomBgCoroutine
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import cos.CosUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaLoader
import org.json.JSONObject
import roombinding.RoomNoticeBinding
import toast.ToastUtil

/**
 * The room settings sheet (from the room config dialog): the room's title and notice, saved by
 * MultiClickListener kind 2 (RoomDeleteAction); its background picker asks for the media
 * permissions (DismissClickListener 2), and the picked image is uploaded (COS) and set as the
 * room's background (RoomBgCoroutine); the admins entry opens the room's manager settings.
 */
open class RoomSettingsFragment @JvmOverloads constructor(@JvmField val roomInfo: RoomInfoBean? = null) :
    BottomSheetDialogFragment() {
    @JvmField var binding: RoomNoticeBinding? = null
    /**
     * Created on first read; RoomDeleteAction reads it to hide the loading dialog after a save.
     */
    @JvmField val loading: Lazy<LoadingWeakReference> = lazy { loadingDialog() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: RoomNoticeBinding = DataBindingUtil.inflate(inflater, R.layout.room_fragment_settings, container, false)
        binding = b
        b.etTitle.setText(roomInfo?.room_name ?: "")
        b.etNotice.setText(roomInfo?.notice ?: "")
        b.btnSave.setOnClickListener(MultiClickListener(this, 2))
        // Both entries are found by id rather than through the binding, and each findViewById!!
        // throws if the layout has no such view.
        b.root.findViewById<View>(R.id.tv_bg)!!.setOnClickListener(DismissClickListener(this, 2))
        b.root.findViewById<View>(R.id.tv_manager)!!.setOnClickListener {
            // A null roomInfo sends room id 0 to the manager screen; the sheet closes right after
            // starting it.
            RouteNavigator.build("/module_room/ManagerSettingActivity").withInt("extraRoomID", roomInfo?.room_id ?: 0).navigation(requireActivity())
            dismiss()
        }
        return b.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first uri of the picker's list extra is used, which matches the
        // maxSelectable(1) that PermissionResultCallback sets.
        val uri = data?.getParcelableArrayListExtra<Uri>("extra_result_selection")?.firstOrNull()
        // Any other request code, a cancel or an empty pick leaves the settings untouched.
        if (requestCode != REQUEST_BG || resultCode != Activity.RESULT_OK || uri == null) return
        val repository = RoomCommonRepository(requireContext())
        lifecycleScope.launch {
            // Failures in loading, uploading or the background request all end as a null answer,
            // which shows the upload-failed text.
            val answer = runCatching {
                // Only the media load is moved to the IO dispatcher; the upload and request run in
                // the launched coroutine's context.
                val path = withContext(Dispatchers.IO) { MediaLoader.Holder.INSTANCE.load(uri, false) }
                val url = CosUploader.upload(path)
                RoomBgCoroutine(repository, JSONObject().put("room_id", roomInfo?.room_id ?: 0).put("bg_path", url))
                    ?.also { if (it.code == 200) roomInfo?.bg_path = url }
            }.getOrNull()
            ToastUtil.show(if (answer?.code == 200) "背景设置成功" else answer?.msg ?: "背景上传失败")
        }
    }

    companion object {
        /**
         * The request code the picker result must carry; PermissionResultCallback opens the picker
         * with it.
         */
        const val REQUEST_BG = 24
    }
}

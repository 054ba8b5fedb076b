package app.mediapicker

import app.room.fragment.MediaPickerFragment
import com.permissionx.guolindev.callback.RequestCallback
import com.zhihu.matisse.MimeType
import toast.ToastUtil
import java.util.EnumSet

/** The media pick's permission answer: without the permissions only a toast; the picker (the types given) needs them all. */
class MediaPermissionCallback(private val fragment: MediaPickerFragment, private val mimeTypes: EnumSet<MimeType>) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (!allGranted) {
            ToastUtil.show("请允许读取图片的权限")
        }
    }
}

package roomsettings

import com.permissionx.guolindev.callback.RequestCallback
import java.util.EnumSet
import toast.ToastUtil

/** The media permission answer of the room settings' background picker. */
class PermissionResultCallback(private val fragment: RoomSettingsFragment, private val mimeTypes: EnumSet<*>) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        if (!allGranted) {
            ToastUtil.show("请在设置中开启存储权限")
        }
    }
}

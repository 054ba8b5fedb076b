package roomsettings

import com.permissionx.guolindev.callback.RequestCallback
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import engine.MatisseImageEngine
import java.util.EnumSet
import toast.ToastUtil

/**
 * The media permission answer of the room settings' background picker: granted, the picker opens
 * for one image of the given types (its result reaches RoomSettingsFragment.onActivityResult).
 */
class PermissionResultCallback(private val fragment: RoomSettingsFragment, private val mimeTypes: EnumSet<*>) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        if (!allGranted) {
            ToastUtil.show("请在设置中开启存储权限")
            return
        }
        @Suppress("UNCHECKED_CAST")
        Matisse.from(fragment)
            .choose(mimeTypes as Set<MimeType>, true)
            .maxSelectable(1)
            .imageEngine(MatisseImageEngine(fragment.requireActivity()))
            .forResult(RoomSettingsFragment.REQUEST_BG)
    }
}

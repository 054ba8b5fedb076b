package app.room.gift

import com.permissionx.guolindev.callback.RequestCallback
import toast.ToastUtil

/** The record permission's answer: the mic action runs once it is granted. */
class RecordPermissionCallback(private val action: Runnable) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        if (allGranted) {
            action.run()
        } else {
            ToastUtil.show("请开启麦克风权限")
        }
    }
}

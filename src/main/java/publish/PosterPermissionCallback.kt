package publish

import com.permissionx.guolindev.callback.RequestCallback
import com.star.cosmo.square.ui.PublishPosterActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import engine.MatisseImageEngine
import toast.ToastUtil

/**
 * The publish grid's add entry, once the media permissions are answered: the picker opens for up
 * to 9 images or one kind of media (its result reaches PublishPosterActivity.onActivityResult);
 * without the permissions only a toast.
 */
class PosterPermissionCallback(private val activity: PublishPosterActivity) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (!allGranted) {
            ToastUtil.show("请允许读取图片的权限")
            return
        }
        Matisse.from(activity)
            .choose(MimeType.ofAll(), true)
            .maxSelectable(9)
            .imageEngine(MatisseImageEngine(activity))
            .forResult(REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 23
    }
}

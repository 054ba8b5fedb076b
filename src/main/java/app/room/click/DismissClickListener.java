/*
 * A click handler that picks its action from the constructor type and casts host to the matching
 * class. The actions close the compose result dialog, go back from an activity, or, in the room
 * settings, request media read permission before an image is picked.
 */
package app.room.click;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.ui.settings.InputContentActivity;
import com.star.cosmo.wallet.ui.BillActivity;

import java.util.EnumSet;
import java.util.List;

import roomsettings.PermissionResultCallback;
import roomsettings.RoomSettingsFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public DismissClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ComposesSuccessDialog dialog = (ComposesSuccessDialog) this.host;
                dialog.dismiss();
                return;
            }
            case 1: {
                InputContentActivity activity = (InputContentActivity) this.host;
                activity.onBackPressed();
                return;
            }
            case 2: {
                RoomSettingsFragment fragment = (RoomSettingsFragment) this.host;
                // API 33 and later split storage access into READ_MEDIA_IMAGES and
                // READ_MEDIA_VIDEO, while older versions need READ_EXTERNAL_STORAGE.
                List list = Build.VERSION.SDK_INT >= 33
                        ? kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"})
                        : kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                // An image-only MIME set, handed to the result callback together with the
                // fragment.
                EnumSet set = com.zhihu.matisse.MimeType.ofImage();
                FragmentActivity activity = fragment.requireActivity();
                // The mediator is built on the hosting activity, and requireActivity throws
                // IllegalStateException if the fragment is not attached.
                new com.permissionx.guolindev.PermissionMediator(activity).permissions(list).request(new PermissionResultCallback(fragment, set));
                return;
            }
            default: {
                BillActivity activity = (BillActivity) this.host;
                activity.onBackPressed();
                return;
            }
        }
    }
}

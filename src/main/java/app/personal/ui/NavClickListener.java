/*
 * Shared click listener for six owner types, chosen by clickType. Cases 0 to 2 send a back press
 * to their activity. Case 3 requests media-read permissions through PermissionX and hands the
 * outcome to MediaPermissionCallback with image MIME types. Case 4 passes a kick-out dialog's
 * typed reason to showReasonDialog. Any other value forwards the click to a bottom bar's listener.
 * target is cast to the type each case expects, so constructor arguments must pair up correctly.
 */
package app.personal.ui;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import java.util.EnumSet;
import java.util.List;

import app.mediapicker.MediaPermissionCallback;
import app.room.fragment.MediaPickerFragment;
import app.room.databinding.RemarkBinding;
import app.room.dialog.KickoutReasonDialog;

public final class NavClickListener implements View.OnClickListener {

    public final Object target;    public final int clickType;

    // clickType selects which owner's click handling runs
    @Override
    public final void onClick(View view) {
        int id = clickType;
        Object obj = target;
        switch (id) {
            case 0: Intrinsics.checkNotNullParameter((PersonalHomePageActivity)obj, "this$0");
                ((PersonalHomePageActivity)obj).onBackPressed();
                break;
            case 1: Intrinsics.checkNotNullParameter((ApplyCreateGuildActivity)obj, "this$0");
                ((ApplyCreateGuildActivity)obj).onBackPressed();
                break;
            case 2: Intrinsics.checkNotNullParameter((RealNameAuthenticationActivity)obj, "this$0");
                ((RealNameAuthenticationActivity)obj).onBackPressed();
                break;
            case 3: Intrinsics.checkNotNullParameter((MediaPickerFragment)obj, "this$0");
                // Android 13 (API 33) replaced READ_EXTERNAL_STORAGE with the separate
                // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO permissions, so the requested list
                // depends on the running SDK level.
                List permissions = Build.VERSION.SDK_INT >= 33 ? CollectionsKt.listOf(
                                new String[]{ "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" }) : kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                // The callback receives Matisse's image MIME type set.
                EnumSet mimeTypes = com.zhihu.matisse.MimeType.ofImage();
                FragmentActivity activity = ((MediaPickerFragment)obj).requireActivity();
                new com.permissionx.guolindev.PermissionMediator(activity).permissions(permissions).request(new MediaPermissionCallback((MediaPickerFragment)obj, mimeTypes));
                break;
            case 4: Intrinsics.checkNotNullParameter((KickoutReasonDialog)obj, "this$0");
                RemarkBinding binding = ((KickoutReasonDialog)obj).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((KickoutReasonDialog)obj).showReasonDialog(binding.etReason.getText().toString());
                break;
            default: Intrinsics.checkNotNullParameter((BottomBarView)obj, "this$0");
                BottomBarView.Listener listener = ((BottomBarView)obj).listener;
                // The listener is optional. With none set, the click does nothing.
                if (listener != null) {
                    listener.onButtonClick();
                }
                break;
        }
    }

    public NavClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }
}

/*
 * Starts the Matisse image picker once the permission request completes. When permission is
 * granted, it resets the shared SelectionSpec singleton and fills it in: the given MIME types,
 * single media type, countable selection, the stored maxSelectable, and MatisseImageEngine. It
 * then starts MatisseActivity for the stored request code, so the result comes back to the
 * activity's onActivityResult. When permission is denied, nothing happens.
 */
package app.mine.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.tjldxq.star.R;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.AppContext;
import engine.MatisseImageEngine;

public final class ImagePickResultCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final EditPersonalProfileActivity activity;
    /**
     * The MIME types the picker may show; it is assigned straight to mimeTypeSet.
     */
    public final Set types;
    public final int maxSelectable;
    /**
     * Returned with the picker's result so the activity can tell which pick it was.
     */
    public final int requestCode;

    public ImagePickResultCallback(EditPersonalProfileActivity activity, EnumSet types, int maxSelectable, int requestCode) {
        this.activity = activity;
        this.types = types;
        this.maxSelectable = maxSelectable;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResult(boolean isPermissionGranted, List permissions, List deniedPermissions) {
        if (isPermissionGranted) {
            // The activity is held weakly, so nothing starts if it has already been collected.
            Reference context = new WeakReference<>(this.activity);
            // Created empty, so get() returns null below and the activity starts the picker.
            Reference fragment = new WeakReference<>(null);
            // SelectionSpec is a singleton, so these writes overwrite any earlier picker session's
            // settings.
            com.zhihu.matisse.internal.entity.SelectionSpec spec = com.zhihu.matisse.internal.entity.SelectionSpec.getInstance();
            spec.showSingleMediaType = false;
            spec.themeId = R.style.Matisse_Zhihu;
            spec.countable = false;
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.captureStrategy = null;
            spec.spanCount = 3;
            spec.thumbnailScale = 0.5f;
            spec.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
            spec.hasInited = true;
            spec.originalable = false;
            spec.originalMaxSize = Integer.MAX_VALUE;
            spec.showPreview = true;
            spec.mimeTypeSet = this.types;
            spec.mediaTypeExclusive = true;
            spec.orientation = -1;
            // These later writes override values set a few lines above, and the last one written
            // is what the picker uses.
            spec.countable = true;
            spec.capture = false;
            spec.showSingleMediaType = true;
            spec.captureStrategy = new com.zhihu.matisse.internal.entity.CaptureStrategy();
            int maxSelectable = this.maxSelectable;
            // With maxSelectable 0, the spec has already been changed when the exception is
            // thrown, and the picker does not open.
            if (maxSelectable >= 1) {
                spec.maxSelectable = maxSelectable;
                spec.originalable = true;
                spec.originalMaxSize = 10;
                Context appContext = AppContext.Companion.getContext();
                // Replaces the Glide engine set above; it is built from the application context,
                // not the activity.
                spec.imageEngine = new MatisseImageEngine(appContext);
                Activity currentActivity = (Activity) context.get();
                if (currentActivity != null) {
                    Intent intent = new Intent(currentActivity, MatisseActivity.class);
                    Fragment currentFragment = (Fragment) fragment.get();
                    int requestCode = this.requestCode;
                    if (currentFragment != null) {
                        currentFragment.startActivityForResult(intent, requestCode);
                        return;
                    } else {
                        currentActivity.startActivityForResult(intent, requestCode);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
        }
    }
}

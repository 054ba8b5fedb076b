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

import app.BaseApplication;
import engine.MatisseImageEngine;

/**
 * Opens the image picker for the profile editor once the permission request returns.
 */
public final class ImagePickResultCallback implements oe.a_2 {
    public final EditPersonalProfileActivity activity;
    public final Set types;
    public final int maxSelectable;
    public final int requestCode;

    public ImagePickResultCallback(EditPersonalProfileActivity activity, EnumSet types, int maxSelectable, int requestCode) {
        this.activity = activity;
        this.types = types;
        this.maxSelectable = maxSelectable;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResult(boolean isPermissionGranted, List permissions, List deniedPermissions) {
        // If permission is not granted, nothing happens.
        if (isPermissionGranted) {
            // The activity is held weakly, so if it has been collected no picker is started.
            Reference context = new WeakReference<>(this.activity);
            Reference fragment = new WeakReference<>(null);
            jk.d_2 spec = jk.d_2.a_2.a;
            spec.c = false;
            spec.d = R.style.Matisse_Zhihu;
            spec.f = false;
            spec.g = 1;
            spec.h = false;
            spec.i = null;
            spec.j = 3;
            spec.k = 0.5f;
            spec.l = new dn.l_2();
            spec.m = true;
            spec.n = false;
            spec.o = Integer.MAX_VALUE;
            spec.p = true;
            // This second block overrides several fields set above, so its values are the ones in
            // effect.
            spec.a = this.types;
            spec.b = true;
            spec.e = -1;
            spec.f = true;
            spec.h = false;
            spec.c = true;
            spec.i = new cn.r_2();
            int maxSelectable = this.maxSelectable;
            // A maxSelectable below 1 throws IllegalArgumentException after the fields above have
            // already been written.
            if (maxSelectable >= 1) {
                spec.g = maxSelectable;
                spec.n = true;
                spec.o = 10;
                Context appContext = BaseApplication.Companion.getContext();
                spec.l = new MatisseImageEngine(appContext);
                Activity currentActivity = (Activity) context.get();
                if (currentActivity != null) {
                    Intent intent = new Intent(currentActivity, MatisseActivity.class);
                    Fragment currentFragment = (Fragment) fragment.get();
                    int requestCode = this.requestCode;
                    if (currentFragment != null) {
                        currentFragment.startActivityForResult(intent, requestCode);
                        return;
                    } else {
                        // The result comes back to the activity under this.requestCode.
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

package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/** Stand-in for ARouter's Postcard: a path and its extras, and the navigation to it. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        // This stub merges the bundle into the extras set so far, whereas ARouter's Postcard
        // replaces its extras with the given bundle.
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the activity registered under the path for a result under requestCode. */
    public void navigation(Activity activity, int requestCode) {
        Class<?> target = ARouter.routeOf(path);
        if (target == null) {
            return;
        }
        Intent intent = new Intent(activity, target).putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts the activity registered under the path, or returns a new instance of its fragment. */
    public Object navigation(Context context) {
        Class<?> target = ARouter.routeOf(path);
        if (target == null) {
            return null;
        }
        Context from = context != null ? context : ARouter.context();
        // No interceptors run before the activity starts, unlike ARouter, which passes each
        // postcard through its registered interceptors unless it is marked as a green channel.
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(from, target).putExtras(extras);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return null;
        }
        try {
            Object instance = target.getDeclaredConstructor().newInstance();
            if (instance instanceof Fragment) {
                ((Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            Log.e("ARouter", "cannot create " + target, e);
            return null;
        }
    }
}

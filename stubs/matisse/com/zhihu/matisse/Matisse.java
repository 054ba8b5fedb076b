// Stand-in for Matisse (com.zhihu.matisse, the image picker; not served by Maven Central): the
// entry of the picker, from an activity, choosing the types it shows.
package com.zhihu.matisse;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class Matisse {
    final WeakReference<Activity> context;

    private Matisse(Activity activity) {
        this.context = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }
}

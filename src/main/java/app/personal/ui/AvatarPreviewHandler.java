/*
 * Click handler that opens the image viewer on the user's avatar. It passes a transformer that
 * links the viewer's image to the on-page avatar view.
 */
package app.personal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import app.imageviewer.ImageViewerLauncher;
import databinding.MainActivityPersonalHomePageBinding;
import kotlin.collections.CollectionsKt;

public final class AvatarPreviewHandler extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;    public final UserCenterData userData;

    @Override
    public final Object invoke(Object o) {
        View it;
        it = (View)o;
        Intrinsics.checkNotNullParameter(it, "it");
        XLiveTransformer xLiveTransformer = new XLiveTransformer(activity);
        // Key 0 matches index 0 of the one-item list passed to show below, which ties the avatar
        // URL to the userAvatar view.
        xLiveTransformer.put(0L, activity.getMBinding().userAvatar);
        // The list holds one item, the avatar URL from the UserCenterData given at construction,
        // and the viewer opens at index 0.
        ImageViewerLauncher.show(activity,
                CollectionsKt.listOf(userData.getAvatar()), 0, xLiveTransformer);
        return Unit.INSTANCE;
    }

    public AvatarPreviewHandler(PersonalHomePageActivity activity, UserCenterData userData) {
        super(1);
        this.activity = activity;
        this.userData = userData;
    }
}

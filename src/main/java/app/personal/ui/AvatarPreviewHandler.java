package app.personal.ui;

import android.view.View;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import app.imageviewer.ImageViewerLauncher;
import app.main.databinding.PersonalHomeBinding;

/**
 * Opens a viewer on the user's avatar as a one-image list starting at index 0.
 */
public final class AvatarPreviewHandler extends pm.k_2 implements om.l_2 {

    public final PersonalHomePageActivity activity;    public final UserCenterData userData;

    @Override
    public final Object invoke(Object o) {
        View it;
        it = (View)o;
        pm.j_2.f(it, "it");
        XLiveTransformer xLiveTransformer = new XLiveTransformer(activity);
        // Key 0L matches that single image at index 0 and maps it to the header avatar view.
        xLiveTransformer.put(0L, ((PersonalHomeBinding)activity.getBinding()).userHeader.getAvatar());
        ImageViewerLauncher.show(activity,
                e5.b_2.i(userData.getAvatar()), 0, xLiveTransformer);
        return cm.p_2.a;
    }

    public AvatarPreviewHandler(PersonalHomePageActivity activity, UserCenterData userData) {
        super(1);
        this.activity = activity;
        this.userData = userData;
    }
}

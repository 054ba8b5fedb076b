package app.personal.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class EditProfileNavHandler extends pm.k_2 implements om.l_2 {

    public final PersonalHomePageActivity activity;

    @Override
    public final Object invoke(Object o) {
        // Opens the profile edit screen by route, started from this activity.
        d8.t0_2.b((View)o, "it", "/module_mine/EditPersonalProfileActivity").navigation(
                activity);
        return cm.p_2.a;
    }

    public EditProfileNavHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }
}

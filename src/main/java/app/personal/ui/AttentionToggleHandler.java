package app.personal.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class AttentionToggleHandler extends pm.k_2 implements om.l_2 {

    public final PersonalHomePageActivity activity;

    @Override
    public final Object invoke(Object o) {
        View it = (View)o;
        pm.j_2.f(it, "it");
        // The current follow state decides the action, so each click flips it: a followed user is
        // unfollowed, otherwise followed.
        if (activity.getUserCenterData().isAttention()) {
            activity.unfollowUser();
        } else {
            activity.followUser();
        }
        return cm.p_2.a;
    }

    public AttentionToggleHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }
}

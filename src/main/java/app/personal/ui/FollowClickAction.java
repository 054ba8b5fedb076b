/*
 * Follow button action on the personal home page: it calls followUser only when the user data says
 * the viewed user is not yet followed.
 */
package app.personal.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowClickAction extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public FollowClickAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = PersonalHomePageActivity.DEFAULT_STATE;
        // A click while already following does nothing; unfollowing goes through option 0 of the
        // more menu instead.
        if (!this.activity.getUserCenterData().isAttention()) {
            this.activity.followUser();
        }
        return Unit.INSTANCE;
    }
}

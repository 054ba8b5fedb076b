/*
 * Click handler on the personal home page that toggles following. It reads the attention flag from
 * the activity's user-center data and calls unfollowUser when the flag is set, and followUser
 * otherwise.
 */
package app.personal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class AttentionToggleHandler extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;

    @Override
    public final Object invoke(Object o) {
        View it = (View)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is read at click time, so each click acts on whatever state the activity last
        // stored.
        if (activity.getUserCenterData().isAttention()) {
            activity.unfollowUser();
        } else {
            activity.followUser();
        }
        return Unit.INSTANCE;
    }

    public AttentionToggleHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }
}

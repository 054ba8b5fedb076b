/*
 * Click handler on the personal home page that opens the edit-profile screen through an ARouter
 * route. The activity is the navigation context, and the clicked view is not used.
 */
package app.personal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class EditProfileNavHandler extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;

    @Override
    public final Object invoke(Object o) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation(
                activity);
        return Unit.INSTANCE;
    }

    public EditProfileNavHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }
}

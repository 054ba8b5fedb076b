/*
 * Click action that opens the logged-in user's own personal home page, passing the user id. It
 * does nothing when nobody is logged in.
 */
package app.mine;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;
import userdata.UserDataManager;

public final class PersonalHomeNavAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public PersonalHomeNavAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        UserDataManager session = UserDataManager.getInstance();
        // When not logged in, the click is ignored and Unit is returned.
        if (session.isLoggedIn()) {
            Postcard postcard = RouteNavigator.build("/module_main/PersonalHomePageActivity");
            LoginUserInfoBean loginUser = session.getLoginUser();
            // Assumes a logged-in session always has a login user and user info; otherwise
            // checkNotNull throws a NullPointerException here or below.
            Intrinsics.checkNotNull(loginUser);
            UserInfoBean userInfo = loginUser.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            // The user id travels as the int extra "extraCommon".
            postcard.withInt("extraCommon", userInfo.getUser_id()).navigation(this.$host.requireActivity());
        }
        return Unit.INSTANCE;
    }
}

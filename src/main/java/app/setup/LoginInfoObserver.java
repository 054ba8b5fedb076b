/*
 * Reacts to a changed value by passing the login token to TokenSyncer for four hosts, as a
 * "token=" name-value string, and then a "user_id=" string for one of those hosts. Any value that
 * is not a LoginUserInfoBean is ignored.
 */
package app.setup;

import androidx.lifecycle.Observer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

import web.TokenSyncer;

public final class LoginInfoObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        if (value instanceof LoginUserInfoBean) {
            LoginUserInfoBean v = ((LoginUserInfoBean) value);

            String token = "token=" + v.getToken();

            TokenSyncer.sync("https://files-test.example", token);
            TokenSyncer.sync("https://files-main.example", token);
            TokenSyncer.sync("https://checkout-one.example", token);
            TokenSyncer.sync("https://checkout-two.example", token);

            UserInfoBean user = v.getUserInfo();
            // Throws when the bean carries no user info. By then the four token calls have already
            // been made.
            Intrinsics.checkNotNull(user);
            TokenSyncer.sync("https://checkout-one.example", "user_id=" + user.getUser_id());
        }
    }

}

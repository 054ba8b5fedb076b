/*
 * Request callback that syncs the cached login user's guild with the server's "my guild" response.
 * Non-200 responses are ignored. An empty body clears the guild. A body with a different guild id
 * copies that guild in. After each change, the login user is written back to the store under
 * "user_info" and to cachedLoginUser, so both stay the same.
 */
package app.mine;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.MyGuildItem;

import kotlin.jvm.internal.Intrinsics;
import userdata.UserDataManager;

public final class MyGuildCallback extends LiveRequestCallback<MyGuildItem> {
    /**
     * Passes the activity to LiveRequestCallback, and then asserts it is non-null.
     */
    public MyGuildCallback(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onSuccessful(BaseResponse<MyGuildItem> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Any code other than 200 leaves the cached guild untouched.
        if (baseResponse.getCode() != 200) {
            return;
        }
        // A 200 response with no data means the user has no guild, so the cached guild is reset.
        if (baseResponse.getData() == null) {
            UserDataManager.Session session = UserDataManager.instance;
            LoginUserInfoBean loginUser = session.getManager().getLoginUser();
            if (loginUser == null) {
                return;
            }
            Guild guild = loginUser.getGuild();
            // Without a cached guild object there is nothing to clear, and nothing is persisted.
            if (guild != null) {
                // Marks "no guild" as id -1, empty name and number -1.
                guild.setGuild_id(-1);
                guild.setGuild_name("");
                guild.setGuild_number(-1);
                UserDataManager manager = session.getManager();
                // Reads the login user again for persisting; checkNotNull throws if it has become
                // null since the check above.
                LoginUserInfoBean currentUser = session.getManager().getLoginUser();
                Intrinsics.checkNotNull(currentUser);
                // Persists to the store first and then updates the in-memory cache, so later reads
                // of either source agree.
                manager.store.encode("user_info", currentUser);
                UserDataManager.cachedLoginUser = currentUser;
            }
        } else {
            MyGuildItem data = baseResponse.getData();
            Intrinsics.checkNotNull(data);
            MyGuildItem myGuildItem = data;
            UserDataManager.Session session2 = UserDataManager.instance;
            LoginUserInfoBean loginUser2 = session2.getManager().getLoginUser();
            if (loginUser2 == null) {
                return;
            }
            Guild guild2 = loginUser2.getGuild();
            // Writes only when the id differs. For example, cached id 5 with response id 5 does
            // nothing, while response id 8 copies the id, name and number and persists them. A
            // null cached guild is never created here.
            if (guild2 != null && myGuildItem.getGuildId() != guild2.getGuild_id()) {
                guild2.setGuild_id(myGuildItem.getGuildId());
                guild2.setGuild_name(myGuildItem.getGuildName());
                guild2.setGuild_number(myGuildItem.getGuildNumber());
                UserDataManager manager2 = session2.getManager();
                LoginUserInfoBean currentUser2 = session2.getManager().getLoginUser();
                Intrinsics.checkNotNull(currentUser2);
                manager2.store.encode("user_info", currentUser2);
                UserDataManager.cachedLoginUser = currentUser2;
            }
        }
    }
}

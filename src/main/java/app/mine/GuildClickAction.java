/*
 * Click action that fetches the user's guild info through the fragment's guild view model, unless
 * the cached login says identity is unverified.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.mine.guild.FetchMyGuildInfoKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import userdata.UserDataManager;

public final class GuildClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public GuildClickAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // A missing login user or user info leaves userInfo null, which is treated as allowed.
        LoginUserInfoBean loginUser = UserDataManager.instance.getManager().getLoginUser();
        UserInfoBean userInfo = loginUser != null ? loginUser.getUserInfo() : null;
        MineFragment mineFragment = this.$host;
        // Only a cached identity_verified of 0 blocks the fetch and shows a toast; null info or
        // any nonzero value proceeds.
        if (userInfo == null || userInfo.getIdentity_verified() != 0) {
            int requestCode = MineFragment.REQUEST_CODE;
            // The loading indicator is shown before the fetch starts.
            mineFragment.getLoadingRef().show();
            GuildViewModel viewModel = (GuildViewModel) mineFragment.guildViewModel.getValue();
            viewModel.getClass();
            FetchMyGuildInfoKt.fetchMyGuildInfo(viewModel);
        } else {
            int requestCode = MineFragment.REQUEST_CODE;
            mineFragment.showToast("进入公会广场需要实名认证");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click action that opens the edit-profile route from its host fragment's activity and returns
 * Unit.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

public final class EditProfileNavAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public EditProfileNavAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        // Uses getActivity, which returns null when the fragment is detached, rather than
        // requireActivity, which would throw.
        RouteNavigator.build("/module_mine/EditPersonalProfileActivity").navigation(this.$host.getActivity());
        return Unit.INSTANCE;
    }
}

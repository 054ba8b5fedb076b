/*
 * Click action that opens the backpack route from its host fragment's activity and returns Unit.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

public final class BackpackNavAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public BackpackNavAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        // requireActivity throws if the host fragment is not attached, so a late click fails
        // instead of navigating.
        RouteNavigator.build("/module_mine/MyBackpackActivity").navigation(this.$host.requireActivity());
        return Unit.INSTANCE;
    }
}

/*
 * Click action that opens the my-level route from its host fragment's activity and returns Unit.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

public final class MyLevelNavAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public MyLevelNavAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        // requireActivity throws if the host fragment is detached at click time.
        RouteNavigator.build("/module_business/MyLevelActivity").navigation(this.$host.requireActivity());
        return Unit.INSTANCE;
    }
}

/*
 * Click action that opens the relationship route, passing 0 in the int extra "extraCommon".
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

public final class RelationshipTab0Action extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public RelationshipTab0Action(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Differs from RelationshipTab1Action and RelationshipTab2Action only in this value, 0.
        RouteNavigator.build("/module_mine/RelationshipActivity").withInt("extraCommon", 0).navigation(this.$host.requireActivity());
        return Unit.INSTANCE;
    }
}

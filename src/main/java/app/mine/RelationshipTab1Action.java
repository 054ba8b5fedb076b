package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.ArouterNavigator;

public final class RelationshipTab1Action extends Lambda implements Function1<View, Unit> {
    public final MineFragment $host;

    public RelationshipTab1Action(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ArouterNavigator.getInstance().getClass();
        // Opens RelationshipActivity with extraCommon 1; RelationshipTab0Action and
        // RelationshipTab2Action pass 0 and 2 to the same route.
        ArouterNavigator.build("/module_mine/RelationshipActivity").withInt("extraCommon", 1).navigation(this.$host.requireActivity());
        return Unit.INSTANCE;
    }
}

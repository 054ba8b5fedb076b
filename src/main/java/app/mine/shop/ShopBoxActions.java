package app.mine.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The backpack's box-item actions. */
public final class ShopBoxActions {
    private ShopBoxActions() {
    }

    /** Gets the count to break once BoxDecomposeDialog's confirm is pressed. */
    public interface DecomposeCallback extends Function1<Integer, Unit> {
    }
}

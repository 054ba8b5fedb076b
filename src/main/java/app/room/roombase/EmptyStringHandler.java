/*
 * Shared one-argument String callback. It only requires the argument to be non-null and otherwise
 * ignores it, returning Unit.
 */
package app.room.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler extends Lambda implements Function1 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    public EmptyStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // A null argument makes this check throw, and that is the callback's only effect.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}

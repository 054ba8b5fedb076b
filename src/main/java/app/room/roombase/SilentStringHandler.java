/*
 * Shared one-argument String callback that rejects null and otherwise does nothing. It returns
 * Unit, the Kotlin unit value.
 */
package app.room.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SilentStringHandler extends Lambda implements Function1 {
    public final static SilentStringHandler INSTANCE = new SilentStringHandler();

    public SilentStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // Throws on a null string. Any non-null value, empty or not, is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}

/*
 * Handles the result string for a SelfDialog. The string "success" makes it pass "open_mic" to the
 * dialog's callback, when one is set, and any string then dismisses the dialog. A null argument
 * throws a NullPointerException before either step.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelfDialogCallback extends Lambda implements Function1 {

    public SelfDialogCallback(SelfDialog dialog) {
        super(1);
        this.dialog = dialog;
    }


    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual( it, "success")) {
            Function1 callback = this.dialog.callback;
            if (callback != null) {
                callback.invoke( "open_mic");
            }
        }

        this.dialog.dismiss();
        return Unit.INSTANCE;
    }


    public final SelfDialog dialog;
}

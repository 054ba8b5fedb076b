package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The CP dating mic menu; its OptionCallback takes the mic group picked in MicSelectBottomSheet (1, 2 or 3). */
public final class MicMenuDialog {
    private MicMenuDialog() {
    }

    /** Receives the picked option. */
    public abstract static class OptionCallback implements Function1<Integer, Unit> {
    }
}

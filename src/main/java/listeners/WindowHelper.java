package listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Window helpers of the dialogs. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Gives the window a plain background of the color (0: transparent). */
    public static void applyBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}

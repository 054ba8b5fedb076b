/*
 * Computes a threshold of four times the platform's scaled touch slop for the given context and
 * returns it boxed as a Float; a slop of 24 px gives 96.0.
 */
package video.player;

import android.content.Context;
import android.view.ViewConfiguration;

public final class TouchSlopProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public TouchSlopProvider(Context context2) {
        super(0);
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        Context viewContext = this.context;
        return (float)ViewConfiguration.get(viewContext).getScaledTouchSlop() * 4.0f;
    }
}

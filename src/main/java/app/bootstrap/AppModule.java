/*
 * Implements the AppLifecycle hooks with no behaviour. The three lifecycle callbacks only reject a
 * null argument, and initByBackstage does nothing. initByFrontDesk returns a new empty list on
 * each call, so it hands back no front-desk init tasks.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.AppLifecycle;

public final class AppModule implements AppLifecycle {
    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void initByBackstage() {
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList<>();
    }
}

// Stand-in for Tencent TUICore's TUIConfig (not served): the application context TUICore keeps once
// initialised (TUIC2CChatActivity sets it), else null.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public final class TUIConfig {
    private static Context appContext;

    private TUIConfig() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}

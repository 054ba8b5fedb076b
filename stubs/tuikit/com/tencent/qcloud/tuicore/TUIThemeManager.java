// Stand-in for Tencent TUICore's TUIThemeManager (not served): the language TUIKit shows, the
// device's.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.util.Locale;

public final class TUIThemeManager {
    private static final TUIThemeManager instance = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return instance;
    }

    public Locale getLocale(Context context) {
        return Locale.getDefault();
    }
}

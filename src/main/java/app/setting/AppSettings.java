/*
 * Holds the process-wide UserSettings. It is loaded by AppSettingLoader on first access and the
 * same object is returned afterwards.
 */
package app.setting;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {

    public static final Lazy appSettingLazy = LazyKt.lazy(AppSettingLoader.INSTANCE);

    public static UserSettings getAppSetting() {
        Object value = appSettingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-appSetting>(...)");
        return (UserSettings) value;
    }
}

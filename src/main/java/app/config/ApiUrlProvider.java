/*
 * Supplies the API base URL for ApiUrlHolder's lazy value. invoke reads key_url from the
 * mmkv.config MMKV store and falls back to a built-in default when the key is absent. It throws if
 * the store or the value is null.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiUrlProvider extends Lambda<String> implements Function0<String> {
    public static final ApiUrlProvider instance = new ApiUrlProvider();

    public ApiUrlProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        Lazy apiUrl = ApiUrlHolder.apiUrl;
        String string = mmkv.getString("key_url", "https://server.example/");
        Intrinsics.checkNotNull(string);
        return string;
    }
}

/*
 * Supplies the web page base URL for RouteUrls.h5UrlLazy. invoke reads h5_key_url from the
 * mmkv.config MMKV store and uses a built-in default when that key is absent. It throws if the
 * store or the value is null.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class H5UrlProvider extends Lambda<String> implements Function0<String> {
    public static final H5UrlProvider instance = new H5UrlProvider();

    public H5UrlProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        MMKV kv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(kv);
        String string = kv.getString("h5_key_url", "https://web.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}

/*
 * Supplies the static web page base URL for RouteUrls.h5StaticUrlLazy. invoke reads
 * h5_static_key_url from the mmkv.config MMKV store and uses a built-in default when that key is
 * absent. It throws if the store or the value is null.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class H5StaticUrlProvider extends Lambda<String> implements Function0<String> {
    public static final H5StaticUrlProvider instance = new H5StaticUrlProvider();

    public H5StaticUrlProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        String string = mmkv.getString("h5_static_key_url", "https://web.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}

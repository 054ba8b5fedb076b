/*
 * Lazily computes the API base URL once via ApiUrlProvider, then caches it.
 */
package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiUrlHolder {
    public static final Lazy apiUrl = LazyKt.lazy(ApiUrlProvider.instance);
}

/*
 * Holds a HomeApiService in the public api field; getApi returns it, or throws Kotlin's
 * UninitializedPropertyAccessException naming mApi while the field is still null.
 */
package app.home;

import app.home.api.HomeApiService;
import core.BaseModule;

public final class ApiViewModel extends BaseModule {
    public HomeApiService getApi() {
        HomeApiService service = api;
        if (service == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return service;
    }

    public HomeApiService api;
}

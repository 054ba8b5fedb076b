/*
 * Returns the ApiService in the public api field, which must be assigned first; otherwise getApi
 * throws UninitializedPropertyAccessException naming mApi.
 */
package app.bootstrap;

import api.ApiService;
import base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAccessor extends BaseRepository {
    public ApiService api;

    public final ApiService getApi() {
        ApiService api = this.api;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}

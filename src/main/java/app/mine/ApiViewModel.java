/*
 * Holds an injected UserApi in mApi and returns it through getApi, which throws Kotlin's
 * uninitialized-property error while mApi is still null.
 */
package app.mine;

import mine.api.UserApi;
import kotlin.jvm.internal.Intrinsics;
import base.BaseRepository;

public final class ApiViewModel extends BaseRepository {
    public UserApi mApi;

    public final UserApi getApi() {
        UserApi userApi = this.mApi;
        if (userApi != null) {
            return userApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}

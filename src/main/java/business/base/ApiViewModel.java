/*
 * Holds the MallApi handed out by getApi, which throws UninitializedPropertyAccessException when
 * mApi was never assigned.
 */
package business.base;

import core.BaseModule;

import kotlin.jvm.internal.Intrinsics;

import net.miritro.MallApi;

public final class ApiViewModel extends BaseModule {

    public MallApi mApi;

    public final MallApi getApi() {
        MallApi mallApi = this.mApi;
        if (mallApi != null) {
            return mallApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}

package square.recommend;

import api.SquareApi;
import repository.BaseModule;
import runtime.KotlinChecks;

public final class SquareApiHolder extends BaseModule {
    public SquareApi api;

    /**
     * Fails if read before api is assigned. The error names the property mApi.
     */
    public final SquareApi getApi() {
        SquareApi squareApi = api;
        if (squareApi != null) {
            return squareApi;
        }
        KotlinChecks.throwUninitializedProperty("mApi");
        throw null;
    }
}

/*
 * Repository that holds the square API service in a public field, which must be assigned before
 * getApi is called.
 */
package square.recommend;

import app.square.api.SquareApiService;
import base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SquareApiHolder extends BaseRepository {
    public SquareApiService api;

    public final SquareApiService getApi() {
        SquareApiService squareApi = api;
        if (squareApi != null) {
            return squareApi;
        }
        // This helper always throws, naming the property "mApi". The throw null after it is never
        // reached and only satisfies the required return.
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}

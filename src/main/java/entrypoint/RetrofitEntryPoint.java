package entrypoint;

import retrofit2.Retrofit;

/** Hilt entry point of the application component: the Retrofit the *ApiService interfaces are made by (app.di.AppComponentImpl). */
public interface RetrofitEntryPoint {
    Retrofit retrofit();
}

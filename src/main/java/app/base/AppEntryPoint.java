package app.base;

import app.common.api.CommonApiService;

import retrofit2.Retrofit;

/** What code outside the components reads from the application component. */
public interface AppEntryPoint {
    Retrofit getRetrofit();

    CommonApiService getCommonApiService();
}

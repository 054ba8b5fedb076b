package app.bootstrap;

import android.content.Context;

import api.ApiService;
import base.BaseRepository;
import app.base.AppEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

public final class ApiComponentHolder extends BaseRepository {
    public final ApiService api;

    public ApiComponentHolder(Context context) {
        // The cast throws ClassCastException if the result is not an AppEntryPoint.
        AppEntryPoint component = EntryPointAccessors.fromApplication(context, AppEntryPoint.class);

        // The ApiService is created once, at construction.
        this.api = component.getRetrofit().create(ApiService.class);
    }

}

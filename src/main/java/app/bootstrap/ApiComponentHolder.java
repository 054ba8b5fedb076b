package app.bootstrap;

import android.content.Context;

import api.ApiService;
import base.BaseModule;
import app.room.api.AppComponent;
import e5.b_2;

public final class ApiComponentHolder extends BaseModule {
    public final ApiService api;

    public ApiComponentHolder(Context context) {
        // The cast throws ClassCastException if the result is not an AppComponent.
        AppComponent component = (AppComponent) b_2.f(context, AppComponent.class);

        // The ApiService is created once, at construction.
        this.api = component.getComponent().create(ApiService.class);
    }

}

/*
 * Returns the activity's ViewModelStore when invoked. SplashActivity's ViewModelLazy uses it, so
 * SplashViewModel is kept in that activity's store, which retains it across configuration changes.
 */
package com.star.cosmo.splash.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        return viewModelStore;
    }
}

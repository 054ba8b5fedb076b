/*
 * Supplies the activity's default view-model creation extras when invoked. SplashActivity gives it
 * to its SplashViewModel lazy, so the extras are read from the activity only when that lazy needs
 * them.
 */
package com.star.cosmo.splash.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity $activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.$activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}

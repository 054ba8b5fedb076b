/*
 * Supplies the activity's default view-model factory on demand. ViewModelLazy calls invoke only
 * when the view model is first requested, so the factory is read from the held activity at that
 * moment rather than at construction.
 */
package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws with the property name in the message if the activity returns a null factory,
        // instead of handing null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}

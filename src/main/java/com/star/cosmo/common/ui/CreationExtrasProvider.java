/*
 * Supplies the activity's default CreationExtras to ReportActivity's ViewModelLazy. Each invoke
 * reads them fresh from the activity.
 */
package com.star.cosmo.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

	public CreationExtrasProvider(ComponentActivity $activity) {

		// Arity 0 matches Function0, which takes no arguments.
		super(0);
        this.$activity = $activity;
	}

    @Override
    public final Object invoke() {
        CreationExtras extras = this.$activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}

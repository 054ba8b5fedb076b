/*
 * Supplies the activity's default CreationExtras when invoked, reading them from the held activity
 * at call time; UploadMusicRoomActivity constructs it but does not invoke it.
 */
package com.star.cosmo.room.ui.music;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        // Fails with the property name in the message if the extras come back null.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }

}

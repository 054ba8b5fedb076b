/*
 * Supplies the activity's default CreationExtras each time it is invoked. It serves as the extras
 * argument of the notice screen's ViewModelLazy, drawing the extras from the activity itself.
 */
package com.star.cosmo.message.ui.notice;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}

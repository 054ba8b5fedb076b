/*
 * A zero-argument function that returns the fragment it was built with, so the fragment itself can
 * serve as the store owner source.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentHolder extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentHolder(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}

/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that forwards each changed value
 * to it, tagged with a kind number. Equality and hash code follow the wrapped function, matching
 * how FunctionAdapter implementations compare by delegate.
 */
package app.home;

import androidx.lifecycle.Observer;

final public class SwitchObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public SwitchObserver(int kind, kotlin.jvm.functions.Function1 function1) {
      this.kind = kind;
      // Both branches store the same function, so kind changes nothing that is stored apart from
      // the field itself.
      if (kind == 1) {
        this.callback = function1;
      } else {
        this.callback = function1;
      }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
      return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
      // Every kind, 0 or otherwise, compares the same way. It is equal only to an Observer that is
      // also a FunctionAdapter whose delegate equals callback, and kind itself is never compared.
      switch (kind) {
        case 0:
          if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
          }
          return false;
        default:
          if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
          }
          return false;
      }
    }

    @Override
    public final int hashCode() {
      // Returns the callback's hash for any kind, which stays consistent with equals ignoring
      // kind.
      switch (kind) {
        case 0:
          return this.callback.hashCode();
        default:
          return this.callback.hashCode();
      }
    }

    @Override
    public final void onChanged(Object obj) {
      // Each kind forwards the changed value unchanged to the same callback.
      switch (kind) {
        case 0:
          this.callback.invoke(obj);
          return;
        default:
          this.callback.invoke(obj);
          return;
      }
    }
}

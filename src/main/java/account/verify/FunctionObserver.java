/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each changed value to
 * it. Equality and hash code follow the wrapped function, so two wrappers of one function compare
 * equal.
 */
package account.verify;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; anything else is
        // unequal.
        return (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override

    public final int hashCode() {

        return this.function.hashCode();
    }
}

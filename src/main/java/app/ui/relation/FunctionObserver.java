/*
 * Lets a Kotlin one-argument function act as a LiveData observer by passing each new value to that
 * function.
 */
package app.ui.relation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 presenterFunction) {
        this.function = presenterFunction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Equality follows the wrapped function and hashCode matches it, so two wrappers of the same
     * function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

}

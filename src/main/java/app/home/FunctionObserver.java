/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each new value goes to the wrapped
 * function. Equality and hashing follow that function rather than the adapter, so two adapters
 * around one function behave as the same observer. The type field picks a switch branch in each
 * method, but every branch does the same thing.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;
    public final int type;

    public FunctionObserver(int type, Function1 function) {
        this.type = type;
        switch (type) {
            default:
                this.function = function;
                break;
            case 1:
                this.function = function;
                break;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        final Function1 function = this.function;
        switch (type) {
            default:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 1:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Uses the wrapped function's hash, so two adapters that are equal under equals also share a
     * hash code.
     */
    @Override
    public final int hashCode() {
        switch (type) {
            default:
                return function.hashCode();
            case 1:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Whatever type holds, the value goes straight to the function and its return value is
        // dropped.
        switch (type) {
            default:
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
        }
    }
}

/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each onChanged value
 * to the wrapped function.
 */
package app.mine;

import androidx.lifecycle.Observer;

import kotlin.Function;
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

    /**
     * Any observer that is also a FunctionAdapter compares equal when it wraps an equal function.
     * A new adapter around the same function therefore matches a registered one when observers are
     * looked up or removed.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, delegate);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, consistent with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

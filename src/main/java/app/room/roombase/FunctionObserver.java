/*
 * Wraps a Kotlin one-argument function as a lifecycle Observer, passing each value that onChanged
 * receives straight to callback. Two wrappers count as equal when their functions are equal, so a
 * wrapper rebuilt around the same function matches one registered earlier.
 */
package app.room.roombase;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj2) {
        boolean equal = false;
        if (obj2 instanceof Observer && obj2 instanceof FunctionAdapter) {
            // Any object that is both an Observer and a FunctionAdapter is compared by its
            // delegate, not only this class. Anything else, null included, is unequal.
            Function1 functionDelegate = (Function1) ((FunctionAdapter) obj2).getFunctionDelegate();
            equal = Intrinsics.areEqual(callback, functionDelegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashing the callback keeps hashCode consistent with equals, which also compares
        // callbacks.
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }
}

/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, and passes each onChanged value
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same callback count as the same observer.
 */
package app.room.rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataCallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        // A match needs an object that is both an Observer and a FunctionAdapter, and the
        // delegates are compared with a null-safe equals rather than by wrapper identity.
        boolean result = other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

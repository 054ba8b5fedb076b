/*
 * Wraps a Kotlin function as a LiveData Observer. Each onChanged call passes the new value to that
 * function. Two wrappers count as equal when their delegates are equal, so removeObserver can find
 * a wrapper made from the same function.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

// Forwards LiveData changes to a function and compares by that function.
public final class CallbackObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that is also a FunctionAdapter qualifies, not just this class.
        if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            kotlin.Function<?> otherCallback = ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
            result = kotlin.jvm.internal.Intrinsics.areEqual(this.callback, otherCallback);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Derived from the same delegate that equals compares, so equal wrappers hash alike.
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}

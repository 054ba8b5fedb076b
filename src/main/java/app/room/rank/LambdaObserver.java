/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each value and
 * dropping the function's result; RankFragment uses it for its rank list.
 */
package app.room.rank;

import androidx.lifecycle.Observer;

public final class LambdaObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    public LambdaObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, which
        // matches the hashCode below.
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            result = kotlin.jvm.internal.Intrinsics.areEqual(callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}

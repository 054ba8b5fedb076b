/*
 * Adapts a Kotlin one-argument function into a LiveData Observer whose onChanged hands each value
 * to that function and drops its result.
 */
package app.room.rank;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Kept as given by the constructor; RankLoveFragment passes 1.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public FunctionObserver(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
            return;
        }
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
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
            // this callback, compared null-safely by areEqual. Adapters wrapping the same function
            // therefore match, and hashCode below follows the same function to stay consistent.
            result = kotlin.jvm.internal.Intrinsics.areEqual(callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}

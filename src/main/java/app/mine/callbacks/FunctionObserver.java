package app.mine.callbacks;

/**
 * Adapts a function to a LiveData Observer; equality and hashing depend only on that function,
 * never on the wrapper.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(kotlin.jvm.functions.Function1 function2) {
        this.function = function2;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Only an object that is both an Observer and a kotlin.jvm.internal.FunctionAdapter can be equal; the wrappers
        // themselves are never compared.
        if ((o instanceof androidx.lifecycle.Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function alone, matching equals.
        return function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}

package app.mine.callbacks;

/**
 * Adapts a function to a LiveData Observer; equality and hashing depend only on that function,
 * never on the wrapper.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, pm.f_2 {
    public final om.l_2 function;

    public FunctionObserver(om.l_2 function2) {
        this.function = function2;
    }

    @Override // pm.f_2
    public final om.l_2 a() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Only an object that is both an Observer and a pm.f_2 can be equal; the wrappers
        // themselves are never compared.
        if ((o instanceof androidx.lifecycle.Observer) && (o instanceof pm.f_2)) {
            return pm.j_2.a(function, ((pm.f_2) o).a());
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

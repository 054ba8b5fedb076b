package account.verify;

import androidx.lifecycle.Observer;

/**
 * Adapts a single-argument function to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, pm.f_2 {
    public final om.l_2 function;

    public FunctionObserver(om.l_2 function) {
        this.function = function;
    }

    @Override
    public final om.l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they hold equal functions, which matches hashCode, so
        // wrapping the same function twice counts as one observer.
        return (!(obj instanceof Observer) || !(obj instanceof pm.f_2)) ? false : pm.j_2.a(this.function, ((pm.f_2) obj).a());
    }

    @Override

    public final int hashCode() {

        return this.function.hashCode();
    }
}

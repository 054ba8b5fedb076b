package app.home;

import androidx.lifecycle.Observer;

/**
 * Forwards every observed value to the wrapped function. Equality and hash follow that function,
 * so two wrappers around one function count as equal.
 */
final public class FunctionObserver2 implements Observer, pm.f_2 {
    public final om.l_2 function;

    public FunctionObserver2(om.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final om.l_2 a() {
        return this.function;
    }

    /**
     * Matches any observer wrapper whose function is equal, whatever its class.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof pm.f_2)) {
            return pm.j_2.a(this.function, ((pm.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

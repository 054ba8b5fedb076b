package app.home;

import androidx.lifecycle.k0_2;

import om.l_2;
import pm.f_2;
import pm.j_2;

/**
 * Adapts a one-argument function to an observer; the type value never changes behaviour, since
 * both branches match.
 */
public final class FunctionObserver implements k0_2, f_2 {

    public final l_2 function;
    public final int type;

    public FunctionObserver(int type, l_2 function) {
        this.type = type;
        switch (type) {
            default:
                this.function = function;
                break;
            case 1:
                this.function = function;
                break;
        }
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        final l_2 function = this.function;
        switch (type) {
            default:
                if (other instanceof k0_2 && other instanceof f_2) {
                    return j_2.a(function, ((f_2) other).a());
                }
                return false;
            case 1:
                if (other instanceof k0_2 && other instanceof f_2) {
                    return j_2.a(function, ((f_2) other).a());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (type) {
            default:
                return function.hashCode();
            case 1:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            default:
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
        }
    }
}

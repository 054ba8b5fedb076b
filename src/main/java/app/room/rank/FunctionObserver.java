package app.room.rank;

import androidx.lifecycle.Observer;

/**
 * LiveData observer that passes each value to a function. Equality follows the wrapped function,
 * not the wrapper instance.
 */
public final class FunctionObserver implements Observer, pm.f_2 {
    public final int kind;
    public final om.l_2 callback;

    public FunctionObserver(int kind, om.l_2 callback) {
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
    public final om.l_2 a() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Another wrapper counts as equal when its function matches, so a fresh wrapper around the
        // same function is treated as the registered one.
        if ((obj instanceof Observer) && (obj instanceof pm.f_2)) {
            result = pm.j_2.a(callback, ((pm.f_2) obj).a());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the callback, which keeps it consistent with equals.
        return callback.hashCode();
    }
}

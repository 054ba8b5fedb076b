package app.room.rank;

import androidx.lifecycle.Observer;

/**
 * LiveData observer that passes each value to a function. It compares equal to any observer
 * exposing the same function.
 */
public final class LambdaObserver implements Observer, pm.f_2 {
    public final om.l_2 callback;

    public LambdaObserver(om.l_2 callback) {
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
        // Equality matches on the wrapped function, so two wrappers of one function count as the
        // same observer.
        if ((obj instanceof Observer) && (obj instanceof pm.f_2)) {
            result = pm.j_2.a(callback, ((pm.f_2) obj).a());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}

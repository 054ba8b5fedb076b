package app.mine.callbacks;

import androidx.lifecycle.Observer;

// Forwards LiveData changes to a function and compares by that function.
public final class CallbackObserver implements Observer, pm.f_2 {
    public final om.l_2 callback;

    public CallbackObserver(om.l_2 callback) {
        this.callback = callback;
    }

    /**
     * Exposes the wrapped function so equals can compare it with other observers of this kind.
     */
    @Override
    public final om.l_2 a() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof pm.f_2) {
            om.l_2 otherCallback = ((pm.f_2) other).a();
            result = pm.j_2.a(this.callback, otherCallback);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The callback's return value is discarded.
        this.callback.invoke(value);
    }
}

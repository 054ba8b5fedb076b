package app.room.rank;

import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function into a LiveData Observer. Equality compares the functions
 * returned by a(), and hashCode depends only on the wrapped function.
 */
public final class ContributionListObserver implements Observer, pm.f_2 {
    public final om.l_2 function;

    public ContributionListObserver(om.l_2 function) {
        this.function = function;
    }

    @Override
    public final om.l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof pm.f_2)) {
            return false;
        }
        return pm.j_2.a(a(), ((pm.f_2) obj).a());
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

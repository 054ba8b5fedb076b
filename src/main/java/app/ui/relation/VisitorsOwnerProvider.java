/*
 * Returns the fragment it was built with, and that fragment serves as the view model store owner
 * for the visitors view model.
 */
package app.ui.relation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitorsOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public VisitorsOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}

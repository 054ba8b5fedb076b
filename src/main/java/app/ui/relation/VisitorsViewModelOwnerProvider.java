/*
 * Wraps the owner producer as the function the shared lazy runs once, and casts its result to a
 * view model store owner. Any other result throws a cast error.
 */
package app.ui.relation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitorsViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public VisitorsViewModelOwnerProvider(VisitorsOwnerProvider ownerProvider) {
        super(0);
        this.provider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

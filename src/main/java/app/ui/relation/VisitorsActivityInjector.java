/*
 * Listener that HiltVisitorsBaseActivity registers to make a one-time call once a context is
 * available. On the first callback it sets the owner's injected flag, casts the owner's component
 * to Reloadable and calls reload.
 */
package app.ui.relation;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VisitorsActivityInjector implements OnContextAvailableListener {
    public final HiltVisitorsBaseActivity owner;

    public VisitorsActivityInjector(final HiltVisitorsBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        // The context argument is ignored; the owner's flag alone makes later callbacks do
        // nothing.
        if (!this.owner.injected) {
            this.owner.injected = true;
            // Calling generatedComponent here can be the first use, which creates the owner's
            // component manager.
            Reloadable entryPoint = (Reloadable) this.owner.generatedComponent();
            // Type check only; the entry point takes no arguments
            VisitorsActivity activity = (VisitorsActivity) this.owner;
            entryPoint.reload();
        }
    }
}

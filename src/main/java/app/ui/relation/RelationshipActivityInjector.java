/*
 * Listener that HiltRelationshipBaseActivity registers to make a one-time call once a context is
 * available. On the first callback it sets the owner's injected flag, casts the owner's component
 * to RelationshipActivityEntryPoint and calls injectRelationship.
 */
package app.ui.relation;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationshipActivityInjector implements OnContextAvailableListener {
    public final HiltRelationshipBaseActivity owner;

    public RelationshipActivityInjector(final HiltRelationshipBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        // The context argument is not used; only the owner's flag decides whether the call runs,
        // so later callbacks do nothing.
        if (!this.owner.injected) {
            this.owner.injected = true;
            // The component comes from the owner's lazily created manager, so this call may be
            // what first builds it.
            RelationshipActivityEntryPoint entryPoint = (RelationshipActivityEntryPoint) this.owner.generatedComponent();
            // Type check only; the entry point takes no arguments
            RelationshipActivity activity = (RelationshipActivity) this.owner;
            entryPoint.injectRelationship();
        }
    }
}

/*
 * Holds the bill screen's views as public fields. The caller finds the views itself and passes
 * them to the constructor, which only stores them. getRoot returns the outer LinearLayoutCompat,
 * which becomes the content.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.binding.StateLayoutBinding;

/** Binding of wallet_activity_bill. */
public final class BillBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final StateLayoutBinding commonPage;
    public final Toolbar toolbar;

    /**
     * Only stores what it is given: it does no lookup and no null check, so the caller must find
     * each view in the layout first.
     */
    public BillBinding(LinearLayoutCompat rootView, StateLayoutBinding commonPage, Toolbar toolbar) {
        this.rootView = rootView;
        this.commonPage = commonPage;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Wraps the personal page's moments tab layout. The static inflate overloads build
 * main_fragment_personal_moments, attach it to a parent if asked, and hand the root to bind. bind
 * looks up the empty-state text and the moments list and throws if either is absent. The instance
 * then simply holds the root and those two children for callers to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Binding for main_fragment_personal_moments (the personal page's moments tab). */
public final class MainFragmentPersonalMomentsBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.LinearLayout momentsList;

    public MainFragmentPersonalMomentsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvEmpty, @NonNull android.widget.LinearLayout momentsList) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.momentsList = momentsList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentPersonalMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentPersonalMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so a parent here only supplies layout params;
        // attaching happens below, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.main_fragment_personal_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentPersonalMomentsBinding bind(@NonNull View rootView) {
        // The lookups run in this order, so when both views are absent the error names tv_empty.
        android.widget.TextView tvEmpty = required(rootView, R.id.tv_empty);
        android.widget.LinearLayout momentsList = required(rootView, R.id.moments_list);
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new MainFragmentPersonalMomentsBinding((android.widget.LinearLayout) rootView, tvEmpty, momentsList);
    }

    private static <T extends View> T required(View rootView, int id) {
        // Only descendants of rootView are searched. A view of the wrong type passes this check
        // and then throws ClassCastException where the caller assigns it.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

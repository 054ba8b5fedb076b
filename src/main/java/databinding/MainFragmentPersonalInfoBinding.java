/*
 * Binds the main_fragment_personal_info layout, rooted at a LinearLayout, to three TextViews and a
 * FrameLayout. Both inflate overloads reach bind. bind fetches the four children through required,
 * which throws on the first missing id. An instance therefore only exists when every lookup
 * succeeded.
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

/** Binding for main_fragment_personal_info (the personal page's info tab). */
public final class MainFragmentPersonalInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvUserNumber;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.FrameLayout flRelation;

    /**
     * Public and unchecked; it stores what it is given, so the non-null markings hold only when
     * callers pass real views, as bind does.
     */
    public MainFragmentPersonalInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvNickname, @NonNull android.widget.TextView tvUserNumber, @NonNull android.widget.TextView tvAge, @NonNull android.widget.FrameLayout flRelation) {
        this.rootView = rootView;
        this.tvNickname = tvNickname;
        this.tvUserNumber = tvUserNumber;
        this.tvAge = tvAge;
        this.flRelation = flRelation;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. Attaching is decided by the
        // flag, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.main_fragment_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentPersonalInfoBinding bind(@NonNull View rootView) {
        // Lookups run nickname, user number, age, relation; the first missing one throws and stops
        // the rest. For example, if tv_age is absent, fl_relation is never checked.
        android.widget.TextView tvNickname = required(rootView, R.id.tv_nickname);
        android.widget.TextView tvUserNumber = required(rootView, R.id.tv_user_number);
        android.widget.TextView tvAge = required(rootView, R.id.tv_age);
        android.widget.FrameLayout flRelation = required(rootView, R.id.fl_relation);
        // The cast requires a LinearLayout root and throws ClassCastException otherwise.
        return new MainFragmentPersonalInfoBinding((android.widget.LinearLayout) rootView, tvNickname, tvUserNumber, tvAge, flRelation);
    }

    /**
     * T comes from the assignment target. A view of the wrong class under a valid id fails with
     * ClassCastException at the caller's assignment.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

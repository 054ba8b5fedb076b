/*
 * Binds mine_activity_input_content: a LinearLayout root holding a back icon, a title, a text
 * input, a counter and a confirm text. inflate creates the tree without attaching it, adds it to
 * parent when asked, then calls bind. bind looks up the five children in a fixed order and stops
 * at the first one absent, reporting it by resource name in a NullPointerException.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** View binding of layout mine_activity_input_content, in the generated form. */
public final class InputContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView confirm;

    /**
     * Private, so instances come only from bind, which has already checked that every child exists
     * before calling it.
     */
    private InputContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView titleText, @NonNull EditText contentInput, @NonNull TextView countText, @NonNull TextView confirm) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.titleText = titleText;
        this.contentInput = contentInput;
        this.countText = countText;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here; when attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.mine_activity_input_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputContentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated just before each lookup, so after a break it identifies the failing view.
        // For example, with ivBack found but titleText absent, id holds R.id.titleText and the
        // exception names that resource.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.contentInput;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; a different root type fails with
            // ClassCastException after all five lookups have succeeded.
            return new InputContentBinding((LinearLayout) rootView, ivBack, titleText, contentInput, countText, confirm);
        }
        // Resolved only on the failure path, so the cost of the name lookup is never paid when
        // binding succeeds.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Holds typed references to a form rooted in a LinearLayout: a back image, name and intro text
 * inputs, and a submit text. As a plain ViewBinding, it lets inflate build the tree itself and
 * then call bind. bind checks the four IDs in order and throws NullPointerException naming the
 * first one absent.
 */
package databinding;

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

/** View binding of layout guild_activity_apply_create, in the generated form. */
public final class GuildActivityApplyCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIntro;

    @NonNull
    public final TextView tvSubmit;

    private GuildActivityApplyCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etName, @NonNull EditText etIntro, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etName = etName;
        this.etIntro = etIntro;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuildActivityApplyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildActivityApplyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching. parent, if given, only supplies
        // layout params until the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.guild_activity_apply_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildActivityApplyCreateBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still naming the missing view. Falling through
        // to the return means all four views were found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.etIntro;
            EditText etIntro = ViewBindings.findChildViewById(rootView, id);
            if (etIntro == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException if the inflated root is another
            // type.
            return new GuildActivityApplyCreateBinding((LinearLayout) rootView, ivBack, etName, etIntro, tvSubmit);
        }
        // For example, with ivBack and etName present but etIntro missing, id is R.id.etIntro. The
        // message then ends with a name of the form package:id/etIntro, and tvSubmit is never
        // looked up.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Holds typed references to three children of the guild_activity_square layout: an ImageView, a
 * TextView and an inner LinearLayout, under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up every child by id. It returns an instance only when all three are present
 * and otherwise throws, naming the id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** View binding of layout guild_activity_square, in the generated form. */
public final class GuildActivitySquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final LinearLayout llGuilds;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; that is what
     * makes the non-null markings on the fields hold.
     */
    private GuildActivitySquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvCreate, @NonNull LinearLayout llGuilds) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCreate = tvCreate;
        this.llGuilds = llGuilds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuildActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildActivitySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; a non-null parent only supplies layout
        // parameters. Attaching happens below and only when attachToParent is true, in which case
        // parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.guild_activity_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildActivitySquareBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so a break leaves it on the first view
        // that was not found. For example, if ivBack is found but tvCreate is not, id equals
        // R.id.tvCreate and the exception below names that resource.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvCreate;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }
            id = R.id.llGuilds;
            LinearLayout llGuilds = ViewBindings.findChildViewById(rootView, id);
            if (llGuilds == null) {
                break missingId;
            }
            return new GuildActivitySquareBinding((LinearLayout) rootView, ivBack, tvCreate, llGuilds);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

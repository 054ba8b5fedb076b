/*
 * Binds the business_fragment_level layout, rooted at a LinearLayoutCompat, to typed fields: an
 * avatar image, two LevelTextView widgets, a ProgressBar, a StateLayout and two TextViews. Both
 * inflate overloads funnel into bind. bind resolves the seven children in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException that names the first id it
 * could not find. The constructor is public, so an instance can also be built from views the
 * caller already holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;

/** View binding of layout business_fragment_level, in the generated form. */
public final class LevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView expLevel;

    @NonNull
    public final LevelTextView level1;

    @NonNull
    public final LevelTextView level2;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views exactly as passed and checks nothing; the non-null guarantees hold
     * only if callers pass real views, as bind does after its lookups.
     */
    public LevelBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView avatar, @NonNull TextView expLevel, @NonNull LevelTextView level1, @NonNull LevelTextView level2, @NonNull ProgressBar progress, @NonNull StateLayout stateLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.expLevel = expLevel;
        this.level1 = level1;
        this.level2 = level2;
        this.progress = progress;
        this.stateLayout = stateLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that attaching depends only on the flag. When attachToParent is
        // true, parent must be non-null, otherwise the addView call throws.
        View root = inflater.inflate(R.layout.business_fragment_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order avatar, expLevel, level1, level2, progress, stateLayout, title.
        // Because id tracks the current one, a layout lacking both progress and title fails with
        // id equal to R.id.progress; the later lookups never run.
        missingId: {
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.expLevel;
            TextView expLevel = ViewBindings.findChildViewById(rootView, id);
            if (expLevel == null) {
                break missingId;
            }
            id = R.id.level1;
            LevelTextView level1 = ViewBindings.findChildViewById(rootView, id);
            if (level1 == null) {
                break missingId;
            }
            id = R.id.level2;
            LevelTextView level2 = ViewBindings.findChildViewById(rootView, id);
            if (level2 == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.stateLayout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayoutCompat; a root of any other
            // class makes this line throw ClassCastException.
            return new LevelBinding((LinearLayoutCompat) rootView, avatar, expLevel, level1, level2, progress, stateLayout, title);
        }
        // getResourceName resolves the failing numeric id to its full resource name for the
        // exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

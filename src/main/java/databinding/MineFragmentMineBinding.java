/*
 * Binds the profile page layout: a LinearLayout root with an avatar ImageView and eighteen
 * TextViews (name, number, the copy and edit actions, the counters and the entry rows), exposed as
 * public final fields. inflate always ends in bind. bind checks the nineteen IDs one after another
 * and builds the binding only when every one resolves, so callers never receive a binding with a
 * null field. When a view is absent, bind throws a NullPointerException naming the resource of the
 * first ID that failed. The instance keeps no state beyond these references, which are set once.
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

/** View binding of layout mine_fragment_mine, in the generated form. */
public final class MineFragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a layout without it is reported before any other missing view.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUserNumber;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFriends;

    @NonNull
    public final TextView tvVisitors;

    @NonNull
    public final TextView tvCreateRoom;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final TextView tvDecoration;

    @NonNull
    public final TextView tvBackpack;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNoble;

    @NonNull
    public final TextView tvBeautifulNumber;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvContactUs;

    /**
     * Private, so instances come only from bind; the order of parameters matches the order of the
     * lookups there.
     */
    private MineFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvUserNumber, @NonNull TextView tvCopy, @NonNull TextView tvEdit, @NonNull TextView tvFollow, @NonNull TextView tvFans, @NonNull TextView tvFriends, @NonNull TextView tvVisitors, @NonNull TextView tvCreateRoom, @NonNull TextView tvWallet, @NonNull TextView tvDecoration, @NonNull TextView tvBackpack, @NonNull TextView tvLevel, @NonNull TextView tvNoble, @NonNull TextView tvBeautifulNumber, @NonNull TextView tvGuild, @NonNull TextView tvSettings, @NonNull TextView tvContactUs) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvUserNumber = tvUserNumber;
        this.tvCopy = tvCopy;
        this.tvEdit = tvEdit;
        this.tvFollow = tvFollow;
        this.tvFans = tvFans;
        this.tvFriends = tvFriends;
        this.tvVisitors = tvVisitors;
        this.tvCreateRoom = tvCreateRoom;
        this.tvWallet = tvWallet;
        this.tvDecoration = tvDecoration;
        this.tvBackpack = tvBackpack;
        this.tvLevel = tvLevel;
        this.tvNoble = tvNoble;
        this.tvBeautifulNumber = tvBeautifulNumber;
        this.tvGuild = tvGuild;
        this.tvSettings = tvSettings;
        this.tvContactUs = tvContactUs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, cast once and not re-inflated.
        return rootView;
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's own layout_ attributes get no container LayoutParams
        // at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so root is the layout's own top view and bind
        // runs on it. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, and a null result breaks out of the
        // labelled block with that ID still stored. Only the first failure is ever reported: if
        // tvWallet and tvGuild were both absent, the error names tvWallet, the eleventh lookup,
        // and the lookup for tvGuild never runs.
        missingId: {
            id = R.id.ivAvatar;
            // findChildViewById is generic and its result is cast at the assignment, so a view
            // with this ID but of another class throws ClassCastException here, not the
            // missing-view error.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tvUserNumber;
            TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNumber == null) {
                break missingId;
            }
            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }
            id = R.id.tvFans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }
            id = R.id.tvFriends;
            TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missingId;
            }
            id = R.id.tvVisitors;
            TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitors == null) {
                break missingId;
            }
            id = R.id.tvCreateRoom;
            TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateRoom == null) {
                break missingId;
            }
            // The views from here on are checked only after the ten before them have resolved.
            // Reordering these steps changes which ID the error names when several are missing.
            id = R.id.tvWallet;
            TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }
            id = R.id.tvDecoration;
            TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
            if (tvDecoration == null) {
                break missingId;
            }
            id = R.id.tvBackpack;
            TextView tvBackpack = ViewBindings.findChildViewById(rootView, id);
            if (tvBackpack == null) {
                break missingId;
            }
            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tvNoble;
            TextView tvNoble = ViewBindings.findChildViewById(rootView, id);
            if (tvNoble == null) {
                break missingId;
            }
            id = R.id.tvBeautifulNumber;
            TextView tvBeautifulNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautifulNumber == null) {
                break missingId;
            }
            id = R.id.tvGuild;
            TextView tvGuild = ViewBindings.findChildViewById(rootView, id);
            if (tvGuild == null) {
                break missingId;
            }
            id = R.id.tvSettings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }
            // This is the last lookup; reaching the next line means all nineteen views are
            // present.
            id = R.id.tvContactUs;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }
            // Casts rootView to LinearLayout. A layout with a different root type fails here even
            // though all children were found.
            return new MineFragmentMineBinding((LinearLayout) rootView, ivAvatar, tvNickname, tvUserNumber, tvCopy, tvEdit, tvFollow, tvFans, tvFriends, tvVisitors, tvCreateRoom, tvWallet, tvDecoration, tvBackpack, tvLevel, tvNoble, tvBeautifulNumber, tvGuild, tvSettings, tvContactUs);
        }
        // Runs only after a break, so id names a view that was not found, and getResourceName
        // gives its full name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

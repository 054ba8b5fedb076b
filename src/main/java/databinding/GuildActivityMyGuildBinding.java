/*
 * Holds typed references to thirteen views of a guild screen whose root is a ScrollView, among
 * them three LinearLayout rows and a set of text views. As a plain ViewBinding, it lets inflate
 * create the tree and hand it to bind. bind checks every ID in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. getRoot returns the
 * ScrollView type itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** View binding of layout guild_activity_my_guild, in the generated form. */
public final class GuildActivityMyGuildBinding implements ViewBinding {
    /**
     * The root is a ScrollView rather than the LinearLayout the other bindings use. bind casts to
     * ScrollView, so a layout whose root changes type fails there.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvGuildName;

    @NonNull
    public final TextView tvGuildNumber;

    @NonNull
    public final TextView tvStatToday;

    @NonNull
    public final TextView tvStatWeek;

    @NonNull
    public final TextView tvStatistics;

    /**
     * These three fields are LinearLayouts, unlike the text views around them. A view with one of
     * these IDs that is of another class throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout llMembers;

    @NonNull
    public final LinearLayout llApplies;

    @NonNull
    public final LinearLayout llNotices;

    @NonNull
    public final TextView tvForceExit;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final TextView tvRoomCategory;

    @NonNull
    public final TextView tvSearchMember;

    /**
     * Parameters run in the same order as the fields and as the lookups in bind. Most are
     * TextViews, so swapping two would compile but put views in the wrong fields.
     */
    private GuildActivityMyGuildBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack, @NonNull TextView tvGuildName, @NonNull TextView tvGuildNumber, @NonNull TextView tvStatToday, @NonNull TextView tvStatWeek, @NonNull TextView tvStatistics, @NonNull LinearLayout llMembers, @NonNull LinearLayout llApplies, @NonNull LinearLayout llNotices, @NonNull TextView tvForceExit, @NonNull TextView tvQuit, @NonNull TextView tvRoomCategory, @NonNull TextView tvSearchMember) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvGuildName = tvGuildName;
        this.tvGuildNumber = tvGuildNumber;
        this.tvStatToday = tvStatToday;
        this.tvStatWeek = tvStatWeek;
        this.tvStatistics = tvStatistics;
        this.llMembers = llMembers;
        this.llApplies = llApplies;
        this.llNotices = llNotices;
        this.tvForceExit = tvForceExit;
        this.tvQuit = tvQuit;
        this.tvRoomCategory = tvRoomCategory;
        this.tvSearchMember = tvSearchMember;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuildActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. The addView below attaches the
        // root when asked, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.guild_activity_my_guild, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildActivityMyGuildBinding bind(@NonNull View rootView) {
        int id;
        // The thirteen lookups run in order. The first null breaks out with id still holding that
        // view's ID, so each call reports only one missing view.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvGuildName;
            TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuildName == null) {
                break missingId;
            }
            id = R.id.tvGuildNumber;
            TextView tvGuildNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGuildNumber == null) {
                break missingId;
            }
            id = R.id.tvStatToday;
            TextView tvStatToday = ViewBindings.findChildViewById(rootView, id);
            if (tvStatToday == null) {
                break missingId;
            }
            id = R.id.tvStatWeek;
            TextView tvStatWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvStatWeek == null) {
                break missingId;
            }
            id = R.id.tvStatistics;
            TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvStatistics == null) {
                break missingId;
            }
            id = R.id.llMembers;
            // findChildViewById returns a generic type, so the check that the view is a
            // LinearLayout happens at this assignment.
            LinearLayout llMembers = ViewBindings.findChildViewById(rootView, id);
            if (llMembers == null) {
                break missingId;
            }
            id = R.id.llApplies;
            LinearLayout llApplies = ViewBindings.findChildViewById(rootView, id);
            if (llApplies == null) {
                break missingId;
            }
            id = R.id.llNotices;
            LinearLayout llNotices = ViewBindings.findChildViewById(rootView, id);
            if (llNotices == null) {
                break missingId;
            }
            id = R.id.tvForceExit;
            TextView tvForceExit = ViewBindings.findChildViewById(rootView, id);
            if (tvForceExit == null) {
                break missingId;
            }
            id = R.id.tvQuit;
            TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
            if (tvQuit == null) {
                break missingId;
            }
            id = R.id.tvRoomCategory;
            TextView tvRoomCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomCategory == null) {
                break missingId;
            }
            id = R.id.tvSearchMember;
            TextView tvSearchMember = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchMember == null) {
                break missingId;
            }
            // This line is reached only after all thirteen views are found. The ScrollView cast is
            // the last check that can fail.
            return new GuildActivityMyGuildBinding((ScrollView) rootView, ivBack, tvGuildName, tvGuildNumber, tvStatToday, tvStatWeek, tvStatistics, llMembers, llApplies, llNotices, tvForceExit, tvQuit, tvRoomCategory, tvSearchMember);
        }
        // For example, if tvStatToday and tvStatWeek exist but tvStatistics does not, id is
        // R.id.tvStatistics, and none of the seven lookups after it run.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

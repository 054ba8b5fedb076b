/*
 * Filters the guild member search list as the query text changes. An empty query clears the
 * results and shows content. Otherwise it rebuilds the activity's list from the static allMembers
 * in two passes. Members whose user number starts with the query come first, followed by members
 * whose nickname contains it. The adapter is then refreshed, and the state layout shows its empty
 * view when nothing matched.
 */
package app.mine.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityGuildMemberSearchBinding;

public final class GuildMemberSearchWatcher implements TextWatcher {
    public final GuildMemberSearchActivity activity;

    public GuildMemberSearchWatcher(GuildMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String value = String.valueOf(editable);
        GuildMemberSearchActivity activity = this.activity;
        boolean empty = false;
        if (value.length() == 0) {
            empty = true;
        }
        ArrayList<GuildMemberInfo> arrayList = activity.list;
        // Clearing the text shows the content view with no rows, not the empty view.
        if (empty) {
            StateLayout stateLayout = ((ActivityGuildMemberSearchBinding) activity.getBinding()).stateLayout;
            stateLayout.showContent();
            arrayList.clear();
            RecyclerView.Adapter<?> recyclerAdapter = activity.recyclerAdapter;
            recyclerAdapter.notifyDataSetChanged();
            return;
        }
        // The list is rebuilt from scratch on every keystroke, so results never build up across
        // edits.
        arrayList.clear();
        List<GuildMemberInfo> allMembers = GuildMemberSearchActivity.allMembers;
        // Throws if allMembers has not been set before the user types.
        kotlin.jvm.internal.Intrinsics.checkNotNull(allMembers);
        for (GuildMemberInfo member : allMembers) {
            // The first pass is a case-sensitive prefix match on the number's text. With query 12,
            // number 1234 matches and 5120 does not.
            if (kotlin.text.StringsKt.startsWith(String.valueOf(member.getUserNumber()), value, false) && !arrayList.contains(member)) {
                arrayList.add(member);
            }
        }
        List<GuildMemberInfo> allMembers2 = GuildMemberSearchActivity.allMembers;
        kotlin.jvm.internal.Intrinsics.checkNotNull(allMembers2);
        for (GuildMemberInfo member : allMembers2) {
            // The second pass is a case-sensitive substring match anywhere in the nickname. The
            // contains check keeps a member already added by number from showing twice, so number
            // matches stay at the top.
            if (kotlin.text.StringsKt.contains(member.getNickname(), value, false) && !arrayList.contains(member)) {
                arrayList.add(member);
            }
        }
        RecyclerView.Adapter<?> recyclerAdapter = activity.recyclerAdapter;
        recyclerAdapter.notifyDataSetChanged();
        // The empty state is chosen only after the adapter has been told of the new data.
        empty = arrayList.isEmpty();
        StateLayout stateLayout2 = ((ActivityGuildMemberSearchBinding) activity.getBinding()).stateLayout;
        if (empty) {
            stateLayout2.showEmpty(null);
            return;
        } else {
            stateLayout2.showContent();
            return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}

/*
 * Dispatches child-view clicks in the guild member search list, branching on the clicked view's
 * id. Each branch reads the row's member from the activity's list at the clicked position, so that
 * list must match the adapter. The avatar opens the member's home page, and the chat panel opens a
 * one-to-one chat. The chat toggle shows the loading view, updates the row, and launches a
 * coroutine to change the member's private-chat permission.
 */
package app.mine.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import java.util.ArrayList;

import coroutine.CoroutineLauncher;
import app.mine.guild.PermitGuildUserChatContinuation;
import app.account.sms.RouteNavigator;

public final class GuildMemberClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final GuildMemberSearchActivity activity;

    public GuildMemberClickListener(GuildMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The adapter argument is unused; rows are read from the activity's list.
        ArrayList<GuildMemberInfo> arrayList = this.activity.list;
        if (id == R.id.avatar) {
            GuildMemberInfo item = arrayList.get(position);
            // The member's user id travels under the key extraCommon.
            RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getUserId()).navigation(this.activity);
            return;
        }
        if (id == R.id.chat) {
            GuildMemberInfo item = arrayList.get(position);
            // The loading view is shown here; hiding it is left to whatever handles the coroutine
            // result.
            LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
            // updateChat runs before permitPrivateChat is read below, so the request carries the
            // value it leaves behind.
            item.updateChat();
            RecyclerView.Adapter<?> recyclerAdapter = this.activity.recyclerAdapter;
            // Redraws only this row to show the changed state.
            recyclerAdapter.notifyItemChanged(position);
            GuildViewModel viewModel = this.activity.getViewModel();
            Object value = this.activity.guildItem.getValue();
            // Requires guildItem to hold a GuildItem already; a null value fails here.
            int guildId = ((GuildItem) value).getGuildId();
            int userId = item.getUserId();
            int permitPrivateChat = item.getPermitPrivateChat();
            CoroutineLauncher.launch(viewModel, new PermitGuildUserChatContinuation(guildId, userId, permitPrivateChat, viewModel, null));
            return;
        }
        if (id == R.id.chatPanel) {
            GuildMemberInfo item = arrayList.get(position);
            com.alibaba.android.arouter.launcher.ARouter.getInstance();
            // No context is passed, so ARouter starts the chat from its own application context,
            // with chatType 1 and the user id as a string.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", String.valueOf(item.getUserId())).navigation();
        }
    }
}

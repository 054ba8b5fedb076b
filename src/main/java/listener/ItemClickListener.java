/*
 * Opens a chat for the tapped conversation row and then closes the list that holds it.
 */
package listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import app.room.dialog.ConversationListDialog;

/** A conversation row of the list: opens the chat with its user and closes the list. */
public final class ItemClickListener implements OnItemClickListener {
    private final ConversationListDialog dialog;

    public ItemClickListener(ConversationListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's data; every item there is cast to ConversationInfo,
        // so another item type throws ClassCastException.
        ConversationInfo conversation = (ConversationInfo) adapter.getData().get(position);
        // A group conversation gets chatType 2 and a one-to-one chat gets 1. The conversation's id
        // goes as chatId, and navigation starts from the tapped view's context.
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", conversation.isGroup() ? 2 : 1)
                .withString("chatId", conversation.getId())
                .navigation(view.getContext());
        // The list is closed only while the fragment is shown as a dialog, not while it sits
        // embedded as a plain fragment.
        if (dialog.getShowsDialog()) {
            dialog.dismiss();
        }
    }
}

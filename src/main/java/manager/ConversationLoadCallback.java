/*
 * Turns the answer to one IM conversation page request into UIKit rows. Building the callback
 * marks the shared helper as loading. A success clears that flag, records whether the list is
 * finished and where the next page starts, and converts each conversation into a ConversationInfo
 * in the SDK's order. A failure only clears the flag and forwards the error.
 */
package manager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import app.room.gift.ConversationHelper;

/**
 * A page of the IM conversations: made into ConversationInfo rows (as TUIConversation does) and
 * handed to the callback; the helper goes on from the page's end.
 */
public final class ConversationLoadCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    private final IUIKitCallback<List<ConversationInfo>> callback;
    private final ConversationHelper helper;

    public ConversationLoadCallback(IUIKitCallback callback, ConversationHelper helper) {
        this.callback = callback;
        this.helper = helper;
        // The flag goes up as soon as this callback exists; onSuccess and onError both lower it.
        helper.isLoading = true;
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        helper.isLoading = false;
        helper.isFinished = result.isFinished();
        // nextSeq is where the following page request starts. isFinished marks that no page
        // follows.
        helper.startSeq = result.getNextSeq();
        List<ConversationInfo> rows = new ArrayList<>();
        for (V2TIMConversation conversation : result.getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            // A one-to-one chat is keyed by the peer's user id and every other type by its group
            // id; setGroup below uses the same type test.
            info.setId(conversation.getType() == V2TIMConversation.V2TIM_C2C ? conversation.getUserID() : conversation.getGroupID());
            info.setConversationId(conversation.getConversationID());
            info.setGroup(conversation.getType() != V2TIMConversation.V2TIM_C2C);
            info.setTitle(conversation.getShowName());
            info.setIconPath(conversation.getFaceUrl());
            info.setUnRead(conversation.getUnreadCount());
            info.setLastMessage(conversation.getLastMessage());
            // The last message time is set only when a last message exists, and otherwise is left
            // unset.
            if (conversation.getLastMessage() != null) {
                info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
            }
            rows.add(info);
        }
        callback.onSuccess(rows);
    }

    @Override
    public void onError(int code, String desc) {
        helper.isLoading = false;
        // The error goes out under the module name TUIConversation with the SDK's code and
        // description. isFinished and startSeq stay unchanged.
        callback.onError("TUIConversation", code, desc);
    }
}

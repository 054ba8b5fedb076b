// Stand-in for the Tencent IM SDK's message manager (not served): text messages to one user,
// their history, read marks, and the listeners that hear new messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    /** Sends a text message created by createTextMessage to receiver (groups are not kept here). */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo have no effect in this stub.
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || receiver == null || receiver.isEmpty()) {
            if (callback != null) {
                callback.onError(user == null ? 6014 : 6017, user == null ? "not logged in" : "invalid receiver");
            }
            return null;
        }
        V2TIMMessage sent = C2CCloud.send(user, receiver, message.getTextElem().getText());
        message.msgID = sent.msgID;
        message.sender = sent.sender;
        message.receiver = sent.receiver;
        message.timestamp = sent.timestamp;
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message.msgID;
    }

    /** Up to count messages with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> all = C2CCloud.history(user, userID);
        // lastMsg is ignored, so each call gives the newest count messages again, unlike the SDK,
        // which pages back to messages older than lastMsg.
        callback.onSuccess(new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size())));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user != null) {
            C2CCloud.markRead(user, userID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a one-to-one conversation of the logged-in user.
package com.tencent.imsdk.v2;

/**
 * Only one-to-one conversations exist in this stub, so getType always gives C2C and getGroupID
 * null, unlike the SDK, which also has group conversations.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    final String userID;
    final String showName;
    final String faceUrl;
    final V2TIMMessage lastMessage;
    final int unreadCount;

    V2TIMConversation(String userID, String showName, String faceUrl, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}

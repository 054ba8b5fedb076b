// Stand-in for the Tencent IM cloud's one-to-one messages (not served): every message sent in the
// process is kept here; each user's conversations are the users he exchanged messages with, newest
// first, with what he has not read. A message to the user logged in on this device is delivered to
// its listeners on the main thread, as the SDK does. Users other than the device's are "remote":
// their sending is made here (remoteSend).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class C2CCloud {
    /** The messages in the order sent. */
    private static final List<V2TIMMessage> messages = new ArrayList<>();
    /** How many messages from peer the user has read, by "user>peer". */
    private static final Map<String, Integer> read = new HashMap<>();
    private static int nextId = 1;

    private C2CCloud() {
    }

    /** Sends text from one user to another; the receiver's device hears it if he is logged in there. */
    public static V2TIMMessage send(String from, String to, String text) {
        V2TIMMessage message = new V2TIMMessage(text);
        synchronized (C2CCloud.class) {
            message.msgID = "c2c-" + nextId++;
            message.sender = from;
            message.receiver = to;
            message.timestamp = System.currentTimeMillis() / 1000;
            messages.add(message);
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        if (to.equals(manager.getLoginUser())) {
            new Handler(Looper.getMainLooper()).post(() -> manager.messageManager.deliver(message));
        }
        return message;
    }

    /** A remote user sends text to another user. */
    public static V2TIMMessage remoteSend(String from, String to, String text) {
        return send(from, to, text);
    }

    /** The messages between the two users, oldest first. */
    public static synchronized List<V2TIMMessage> history(String user, String peer) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if ((m.sender.equals(user) && m.receiver.equals(peer)) || (m.sender.equals(peer) && m.receiver.equals(user))) {
                list.add(m);
            }
        }
        return list;
    }

    /** The user has read all that peer sent him. */
    public static synchronized void markRead(String user, String peer) {
        int count = 0;
        for (V2TIMMessage m : messages) {
            if (m.sender.equals(peer) && m.receiver.equals(user)) {
                count++;
            }
        }
        read.put(user + ">" + peer, count);
    }

    /** The user's conversations, the one with the newest message first. */
    public static synchronized List<V2TIMConversation> conversations(String user) {
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> received = new HashMap<>();
        for (V2TIMMessage m : messages) {
            String peer = m.sender.equals(user) ? m.receiver : m.receiver.equals(user) ? m.sender : null;
            if (peer == null) {
                continue;
            }
            last.remove(peer);
            last.put(peer, m);
            if (m.receiver.equals(user)) {
                received.merge(peer, 1, Integer::sum);
            }
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
            String peer = e.getKey();
            TRTCVoiceRoomDef.UserInfo profile = VoiceRoomCloud.profileOf(peer);
            int unread = received.getOrDefault(peer, 0) - read.getOrDefault(user + ">" + peer, 0);
            String name = profile.userName == null || profile.userName.isEmpty() ? peer : profile.userName;
            list.add(0, new V2TIMConversation(peer, name, profile.userAvatar, e.getValue(), Math.max(0, unread)));
        }
        return list;
    }

    public static synchronized void clear() {
        messages.clear();
        read.clear();
    }
}

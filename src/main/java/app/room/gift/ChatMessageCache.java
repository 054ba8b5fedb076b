/*
 * Keeps the most recent room system-notice messages in a bounded list, newest first, and hands out
 * filtered copies of it. Holder.getInstance creates a single instance lazily, and that instance
 * registers itself with the default EventBus. Each SystemNoticeMessage then reaches onSendMsgEvent
 * on an EventBus background thread, where it becomes a MessageEntity placed at the front; the
 * oldest entry is dropped once there are more than 100. Readers call getMessagesByFilter, which
 * copies under the list's own lock and returns an independent ArrayList. A message of type -100
 * empties the cache instead of being stored.
 */
package app.room.gift;

import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import message.SystemNoticeMessage;

public final class ChatMessageCache {
    public static final Holder holder = new Holder();
    /**
     * Volatile, so a thread that reads a non-null value here sees a fully built cache; the
     * unlocked first read in getInstance depends on that.
     */
    public static volatile ChatMessageCache instance = null;
    /**
     * Cap on the messages kept: when the 101st arrives, the entry at the end (the oldest) is
     * removed.
     */
    public final int maxSize = 100;
    /**
     * The synchronized wrapper makes single calls atomic. Iteration and the add-then-trim step
     * still need synchronized(messages), which both methods take.
     */
    public final List<MessageEntity> messages = Collections.synchronizedList(new LinkedList<>());

    /**
     * Lazy holder for the shared cache; the shown code reaches the cache only through it.
     */
    public static final class Holder {

        /**
         * Double-checked locking. The first read is the fast path. The second read, inside the
         * lock, stops two threads that both saw null from each building a cache, and each cache
         * would subscribe to EventBus separately.
         */
        public final ChatMessageCache getInstance() {
            ChatMessageCache chatMessageCache = ChatMessageCache.instance;
            if (chatMessageCache == null) {
                synchronized (ChatMessageCache.class) {
                    chatMessageCache = ChatMessageCache.instance;
                    if (chatMessageCache == null) {
                        chatMessageCache = new ChatMessageCache();
                        ChatMessageCache.instance = chatMessageCache;
                    }
                }
            }
            return chatMessageCache;
        }
    }

    /**
     * Subscribing here means every constructed instance receives every SystemNoticeMessage;
     * getInstance constructs one only once.
     */
    public ChatMessageCache() {
        EventBus.getDefault().register(this);
    }

    // filter 0 copies every message, 1 to 3 keep one category each, anything else copies the list
    public final ArrayList getMessagesByFilter(int filter) {
        List<MessageEntity> list = this.messages;
        Intrinsics.checkNotNullExpressionValue(list, "cacheList");
        ArrayList result;
        // The lock is held for the whole copy because iterating a synchronizedList without its
        // monitor can throw ConcurrentModificationException while onSendMsgEvent inserts. Example:
        // with a cache of [gift, chat, notice] (newest first), filter 1 returns [chat] and filter
        // 0 returns all three in the same order.
        synchronized (list) {
            if (filter == 0) {
                List<MessageEntity> source = this.messages;
                Intrinsics.checkNotNullExpressionValue(source, "cacheList");
                ArrayList<MessageEntity> matched = new ArrayList<>();
                for (MessageEntity entity : source) {
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    matched.add(entity);
                }
                // The caller gets its own ArrayList, so sorting or removing from it never changes
                // the cache.
                return new ArrayList<>(matched);
            }
            if (filter == 1) {
                List<MessageEntity> source = this.messages;
                Intrinsics.checkNotNullExpressionValue(source, "cacheList");
                ArrayList<MessageEntity> matched = new ArrayList<>();
                for (MessageEntity entity : source) {
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    if (MessageFilter.isChatMessage(entity)) {
                        matched.add(entity);
                    }
                }
                return new ArrayList<>(matched);
            }
            if (filter == 2) {
                List<MessageEntity> source = this.messages;
                Intrinsics.checkNotNullExpressionValue(source, "cacheList");
                ArrayList<MessageEntity> matched = new ArrayList<>();
                for (MessageEntity entity : source) {
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    if (MessageFilter.isGiftMessage(entity)) {
                        matched.add(entity);
                    }
                }
                return new ArrayList<>(matched);
            }
            if (filter == 3) {
                List<MessageEntity> source = this.messages;
                Intrinsics.checkNotNullExpressionValue(source, "cacheList");
                ArrayList<MessageEntity> matched = new ArrayList<>();
                for (MessageEntity entity : source) {
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    if (MessageFilter.isNoticeMessage(entity)) {
                        matched.add(entity);
                    }
                }
                return new ArrayList<>(matched);
            }
            // Any other filter value, such as 4 or -1, falls through to a plain copy with the same
            // contents as filter 0.
            result = new ArrayList<>((Collection) this.messages);
        }
        return result;
    }

    /**
     * ASYNC delivers each event on an EventBus pool thread, so two events can be handled at the
     * same time; the lock below keeps each insert and its trim together.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(SystemNoticeMessage systemNoticeMessage) {
        Intrinsics.checkNotNullParameter(systemNoticeMessage, "event");
        com.blankj.utilcode.util.LogUtils.i(systemNoticeMessage, systemNoticeMessage.type);
        TRTCVoiceRoomDef.UserInfo userInfo = systemNoticeMessage.userInfo;
        MessageEntity messageEntity;
        // Only type 7 carries the anchor level, extraText, extra1 and extra2 into the entity. The
        // seventh constructor argument reads level again, so for this type it equals the fourth.
        if (systemNoticeMessage.type == 7) {
            int time = systemNoticeMessage.time;
            String content = systemNoticeMessage.content;
            // Null text fields become "" and null levels become 0, so MessageEntity always
            // receives non-null values.
            if (content == null) {
                content = "";
            }
            Integer level = systemNoticeMessage.level;
            int levelValue = level == null ? 0 : level.intValue();
            int type = systemNoticeMessage.type;
            Integer anchorLevel = systemNoticeMessage.anchorLevel;
            int anchorLevelValue = anchorLevel == null ? 0 : anchorLevel.intValue();
            Integer repeatedLevel = systemNoticeMessage.level;
            int repeatedLevelValue = repeatedLevel == null ? 0 : repeatedLevel.intValue();
            String extraText = systemNoticeMessage.extraText;
            if (extraText == null) {
                extraText = "";
            }
            messageEntity = new MessageEntity(userInfo, time, content, levelValue, type, anchorLevelValue, repeatedLevelValue, extraText, systemNoticeMessage.extra1, systemNoticeMessage.extra2, systemNoticeMessage.extra3, systemNoticeMessage.extra4, systemNoticeMessage.extra5, systemNoticeMessage.extra6);
        } else {
            int time = systemNoticeMessage.time;
            String content = systemNoticeMessage.content;
            if (content == null) {
                content = "";
            }
            Integer level = systemNoticeMessage.level;
            int levelValue = level == null ? 0 : level.intValue();
            int type = systemNoticeMessage.type;
            // For every other type, both extra levels are 0, extraText and extra1 are "", and
            // extra2 is 0; only extra3 to extra6 carry over.
            messageEntity = new MessageEntity(userInfo, time, content, levelValue, type, 0, 0, "", "", 0, systemNoticeMessage.extra3, systemNoticeMessage.extra4, systemNoticeMessage.extra5, systemNoticeMessage.extra6);
        }
        // The -100 type is checked on the built entity. That message clears the cache and is not
        // stored; clear() on the synchronized wrapper takes the list lock on its own.
        if (messageEntity.getType() == -100) {
            this.messages.clear();
            return;
        }
        List<MessageEntity> list = this.messages;
        Intrinsics.checkNotNullExpressionValue(list, "cacheList");
        synchronized (list) {
            // Index 0 keeps newest first. On a LinkedList both the front insert and removeLast are
            // constant time. Example: with 100 held, the add makes 101 and removeLast brings the
            // list back to 100 by dropping the oldest.
            this.messages.add(0, messageEntity);
            if (this.messages.size() > this.maxSize) {
                List<MessageEntity> list2 = this.messages;
                Intrinsics.checkNotNullExpressionValue(list2, "cacheList");
                CollectionsKt.removeLast(list2);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}

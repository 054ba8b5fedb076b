package app.room.gift;

import com.star.cosmo.room.bean.MessageEntity;

/** The message list's tabs: chat (texts and stickers), gifts, and the rest (notices, entries, speakers). */
public final class MessageFilter {
    private MessageFilter() {
    }

    public static boolean isChatMessage(MessageEntity entity) {
        return entity.getType() == 0 || entity.getType() == 9;
    }

    public static boolean isGiftMessage(MessageEntity entity) {
        return entity.getType() == 6 || entity.getType() == 7;
    }

    public static boolean isNoticeMessage(MessageEntity entity) {
        return !isChatMessage(entity) && !isGiftMessage(entity);
    }
}

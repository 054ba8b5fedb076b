package app.room.gift;

/** Where the conversation list goes on from (startSeq) and whether a page is being loaded. */
public final class ConversationHelper {
    public long startSeq = 0;
    public boolean isLoading = false;
    public boolean isFinished = false;
}

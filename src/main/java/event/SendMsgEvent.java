package event;

/** A text the user typed into the room's input, to be sent to the room. */
public final class SendMsgEvent {
    public final String content;

    public SendMsgEvent(String content) {
        this.content = content;
    }
}

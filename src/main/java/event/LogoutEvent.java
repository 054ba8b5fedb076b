package event;

/** Posted on the event bus when the user logs out: the room module leaves its room state. */
public final class LogoutEvent {
}

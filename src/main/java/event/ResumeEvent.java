package event;

/** Posted on the event bus when the app comes back to the front: the room module reloads its data. */
public final class ResumeEvent {
}

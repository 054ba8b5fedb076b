package event;

/** Posted when the version check has an answer. */
public final class VersionEvent {
}

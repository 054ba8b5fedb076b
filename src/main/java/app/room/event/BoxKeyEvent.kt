package app.room.event

/** Posted (EventBus) when the caller's box keys changed, so the box dialog reloads them. */
class BoxKeyEvent

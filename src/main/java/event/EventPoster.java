package event;

import org.greenrobot.eventbus.EventBus;

/** Posts an event on the default EventBus. */
public final class EventPoster {
    private EventPoster() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}

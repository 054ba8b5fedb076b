package event;

import com.star.cosmo.room.bean.OnlineUserBean;

/** A gift to send to a user of the room (from his card or the online list): the room screen opens the gift panel for him. */
public final class RewardEvent {
    public final OnlineUserBean.User user;

    public RewardEvent(OnlineUserBean.User user) {
        this.user = user;
    }
}

package app.room.event

import com.star.cosmo.room.bean.OnlineUserBean

/** Posted on EventBus when the online list picks another user to show (ActivityClickHandler case 1). */
data class SwitchUserEvent(val user: OnlineUserBean.User)

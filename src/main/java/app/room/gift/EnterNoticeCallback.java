/*
 * Posts an EnterRoomEvent carrying the banner url and the entering user's info once a banner is
 * found for them.
 */
package app.room.gift;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import event.EnterRoomEvent;
import event.EventPoster;

/** Shows an entering user's entry banner, unless he enters unannounced. */
public final class EnterNoticeCallback {
    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public EnterNoticeCallback(String profile, TRTCVoiceRoomDef.UserInfo userInfo) {
        this.profile = profile;
        this.userInfo = userInfo;
    }

    public void onBanner(String url) {
        // isHideEnterRoom decides from the profile string; when it is true the banner is dropped.
        if (!ExtraFunctionKt.isHideEnterRoom(profile)) {
            EventPoster.post(new EnterRoomEvent(url, userInfo));
        }
    }
}

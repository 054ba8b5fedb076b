/*
 * Posts an EnterRoomAnimEvent with the entry animation url found for an entering user.
 */
package app.room.gift;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Map;

import event.EnterRoomAnimEvent;
import event.EventPoster;

/** Plays an entering user's entry animation, unless he enters unannounced. */
public final class MallEffectCallback {
    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public final Map<Integer, Long> mallMap;

    public MallEffectCallback(String profile, TRTCVoiceRoomDef.UserInfo userInfo, Map<Integer, Long> mallMap) {
        this.profile = profile;
        this.userInfo = userInfo;
        this.mallMap = mallMap;
    }

    public void onEffect(String url) {
        // The same profile check as for banners applies, so a hidden entry gets no animation.
        if (!ExtraFunctionKt.isHideEnterRoom(profile)) {
            // Only the url goes into the event, not the user info that the banner event carries.
            EventPoster.post(new EnterRoomAnimEvent(url));
        }
    }
}

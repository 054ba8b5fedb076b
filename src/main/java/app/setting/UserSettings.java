/*
 * Holds the user-level settings that AppSettingLoader either creates or parses from JSON. Each
 * instance owns MmkvProperty delegates made by PrefDelegates.boolPref with itself as owner. The
 * class also shares a table of seven property references to boolean settings, among them voice,
 * harassment prevention and several invisibility states. getMmkv returns the current user's store,
 * or the default store when logged out.
 */
package app.setting;

import userdata.UserDataManager;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import prefs.PrefDelegates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import mmkvprop.MmkvOwner;
import mmkvprop.MmkvProperty;

public final class UserSettings implements MmkvOwner {
    /**
     * Seven references, each giving a setting name and its boolean getter signature. The array is
     * shared by all instances and filled once in the static block.
     */
    public static final KProperty<Object>[] propertyRefs;
    /**
     * Each instance creates its own delegates, with this object passed as owner.
     */
    public final MmkvProperty boolPrefs = PrefDelegates.boolPref(this);
    public final MmkvProperty boolPrefsExtra = PrefDelegates.boolPref(this);

    static {
        MutablePropertyReference1Impl enableVoiceRef = new MutablePropertyReference1Impl(UserSettings.class, "enableVoice", "getEnableVoice()Z", 0);
        propertyRefs = new KProperty[]{enableVoiceRef, new MutablePropertyReference1Impl(UserSettings.class, "enableRoomSwitchBySlice", "getEnableRoomSwitchBySlice()Z", 0), new MutablePropertyReference1Impl(UserSettings.class, "joinMatchChatting", "getJoinMatchChatting()Z", 0), new MutablePropertyReference1Impl(UserSettings.class, "preventionOfHarassment", "getPreventionOfHarassment()Z", 0), new MutablePropertyReference1Impl(UserSettings.class, "invisibilityState", "getInvisibilityState()Z", 0), new MutablePropertyReference1Impl(UserSettings.class, "invisibilityRoomState", "getInvisibilityRoomState()Z", 0), new MutablePropertyReference1Impl(UserSettings.class, "invisibilityListStealthState", "getInvisibilityListStealthState()Z", 0)};
    }

    public UserSettings() {
        PrefDelegates.boolPref(this);
        PrefDelegates.boolPref(this);
        PrefDelegates.boolPref(this);
        PrefDelegates.boolPref(this);
        PrefDelegates.boolPref(this);
    }

    @Override // mmkvprop.MmkvOwner
    public final MMKV getMmkv() {
        MMKV mmkv;
        LoginUserInfoBean loginUserInfo = UserDataManager.getInstance().getLoginUser();
        if (loginUserInfo != null) {
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            // This store name must stay identical to the one in AppSettingLoader, which reads the
            // JSON for this class from the same per-user store.
            mmkv = MMKV.mmkvWithID("mmkv." + userInfo.getUser_id());
        } else {
            mmkv = MMKV.defaultMMKV();
        }
        // A null store fails here, inside getMmkv, rather than later in a caller.
        Intrinsics.checkNotNull(mmkv);
        return mmkv;
    }
}

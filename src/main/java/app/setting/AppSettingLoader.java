/*
 * Builds the UserSettings object that AppSettings keeps. It picks the MMKV store of the logged-in
 * user, or the default store when no one is logged in. It reads one JSON string from that store
 * and parses it into UserSettings. When the string read is empty, it returns a new UserSettings
 * instead of parsing.
 */
package app.setting;

import userdata.UserDataManager;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import util.JsonUtils;

public final class AppSettingLoader extends Lambda<UserSettings> implements Function0<UserSettings> {
    /**
     * This shared instance is passed to LazyKt.lazy in AppSettings, so invoke runs at the first
     * getAppSetting call and its result is reused after that.
     */
    public static final AppSettingLoader INSTANCE = new AppSettingLoader();

    public AppSettingLoader() {
        // An arity of 0 matches Function0, because the loader takes no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final UserSettings invoke() {
        MMKV mmkv;
        UserSettings userSettings;
        LoginUserInfoBean loginUserInfo = UserDataManager.getInstance().getLoginUser();
        if (loginUserInfo != null) {
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            // A login record must carry user info. checkNotNull throws when getUserInfo returns
            // null, rather than falling back to the default store.
            Intrinsics.checkNotNull(userInfo);
            // Each user has a store named after the user id: for id 42 the store name is
            // "mmkv.42".
            mmkv = MMKV.mmkvWithID("mmkv." + userInfo.getUser_id());
        } else {
            mmkv = MMKV.defaultMMKV();
        }
        Intrinsics.checkNotNull(mmkv);
        // The default passed here is what a missing key returns, so the length check below treats
        // an absent key the same as a stored empty string.
        String decodeString = mmkv.decodeString("KEY_USER_USER_SETTING", "");
        Intrinsics.checkNotNull(decodeString);
        if (decodeString.length() == 0) {
            Lazy appSettingLazy = AppSettings.appSettingLazy;
            userSettings = new UserSettings();
        } else {
            // The parsed object is returned as the fromJson call gives it back.
            userSettings = JsonUtils.fromJson(decodeString, UserSettings.class);
        }
        return userSettings;
    }
}

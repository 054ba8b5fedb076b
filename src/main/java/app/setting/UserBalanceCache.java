package app.setting;

import userdata.UserDataManager;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import mmkvprop.IntDecoder;
import mmkvprop.IntEncoder;
import mmkvprop.MmkvOwner;
import mmkvprop.MmkvProperty;

/**
 * Process-wide cache of the current user's balance, kept in that user's MMKV store.
 */
public final class UserBalanceCache implements MmkvOwner {

    public static final BalanceDefaults companion;

    public static final UserBalanceCache instance;
    public static final KProperty<Object>[] propertyRefs;

    /**
     * -1 is returned while no balance is stored for the current user, which keeps it distinct from
     * a stored balance of zero.
     */
    public final MmkvProperty balancePref = new MmkvProperty<>(this, IntDecoder.INSTANCE, IntEncoder.INSTANCE, -1);

    public static final class BalanceDefaults {
    }

    static {
        MutablePropertyReference1Impl userBalanceRef = new MutablePropertyReference1Impl(UserBalanceCache.class, "userBalance", "getUserBalance()I", 0);
        propertyRefs = new KProperty[]{userBalanceRef};
        companion = new BalanceDefaults();
        // Created after propertyRefs is assigned, in the same static block.
        instance = new UserBalanceCache();
    }

    /**
     * The store is chosen per call, so after an account switch the balance read belongs to the new
     * user.
     */
    @Override
    public final MMKV getMmkv() {
        MMKV mmkv;
        LoginUserInfoBean loginUserInfo = UserDataManager.getInstance().getLoginUser();
        if (loginUserInfo != null) {
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            mmkv = MMKV.mmkvWithID("mmkv." + userInfo.getUser_id());
        } else {
            mmkv = MMKV.defaultMMKV();
        }
        Intrinsics.checkNotNull(mmkv);
        return mmkv;
    }

    public final int getUserBalance() {
        // Index 0 is the userBalance reference built in the static block.
        KProperty<Object> property = propertyRefs[0];
        return ((Number) this.balancePref.getValue(this, property)).intValue();
    }
}

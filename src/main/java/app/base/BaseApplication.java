package app.base;

import android.app.Application;
import android.content.Context;

import app.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import userdata.UserSession;

/** Sets up what every screen relies on: the app context, MMKV and the router. */
public abstract class BaseApplication extends Application {
    /** Before onCreate: the injection that runs first reads the server address from MMKV. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContext.init(this);
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's helpers (LogUtils ...) find the app through it, on any thread
        Utils.init(this);
        ARouter.init(this);
        // utilcode's helpers (ActivityUtils.getTopActivity ...) track the activities from here
        Utils.init(this);
        // The session listens for the version check from the start
        UserSession.getInstance();
        // The session's token goes to the web pages' cookies whenever it is confirmed
        userdata.UserDataManager.getInstance().loginUserInfo.observeForever(new app.setup.LoginInfoObserver());
    }
}

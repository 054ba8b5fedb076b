/*
 * Runs the splash screen: it requests the third-party config, applies whichever config arrives
 * (the server result, a cached copy or the bundled asset) to global settings, then either fetches
 * the app version for a logged-in user or opens login. Two lazily created view models feed the
 * observers set up in observeData: SplashViewModel supplies the config and its error,
 * CommonViewModel the version and its error text. The MMKV key "appconfig" links the success path,
 * which writes it, to the failure path, which reads it. Login results arrive as EventBus events
 * and choose between the main screen and a logout with restart.
 */
package com.star.cosmo.splash.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.AppContext;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.tencent.mmkv.MMKV;

import app.common.base.FetchAppVersionContinuationKt;

import config.AppConfig;

import container.AppContainer;

import coroutine.CoroutineLauncher;

import cos.CosConfig;

import databinding.SplashBinding;

import event.LoginCallBackEvent;
import event.VersionEvent;

import factory.AppViewModelFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigator.AppNavigator;

import app.account.sms.ObserverFunctionWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import splash.BaseActivity;
import splash.SplashRequestContinuation;

import track.ScreenTrack;

import userdata.UserSession;

import util.GiftTask;
import util.JsonUtils;

@Route(path = "/module_splash/SplashActivity")
@ScreenTrack
public final class SplashActivity extends BaseActivity {

    /**
     * Created on first getValue through CommonViewModelInitializer, with the app container's
     * factory instead of the activity's default factory.
     */
    public final Lazy commonViewModel$delegate;
    /**
     * Resolves SplashViewModel from this activity's store with the default factory and extras,
     * each supplied by one of the three provider lambdas built in the constructor.
     */
    public final ViewModelLazy<SplashViewModel> splashViewModelLazy;

    public SplashActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        this.splashViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(this), viewModelFactoryProvider, new CreationExtrasProvider(this));
        this.commonViewModel$delegate = LazyKt.lazy(new CommonViewModelInitializer(this));
    }

    /**
     * Builds CommonViewModel in the given activity's store, so repeated gets return the same
     * instance for that activity.
     */
    private final class CommonViewModelInitializer extends Lambda<CommonViewModel> implements Function0<CommonViewModel> {
        public final SplashActivity activity;

        public CommonViewModelInitializer(SplashActivity splashActivity) {
            super(0);
            this.activity = splashActivity;
        }

        @Override
        public final CommonViewModel invoke() {
            AppViewModelFactory factory = AppContainer.Companion.getInstance().getFactory();
            ViewModelProvider viewModelProvider = new ViewModelProvider(this.activity, factory);
            return viewModelProvider.get(CommonViewModel.class);
        }
    }

    /**
     * Called from both config observers, so a server config and a fallback config take the same
     * path. It stores the config in AppConfig, saves its JSON under "appconfig" for the next
     * failed fetch, and sets the upload bucket, region and folders.
     */
    public static final void applyThirdPartyConfig(SplashActivity splashActivity, ThirdPartyConfig thirdPartyConfig) {
        AppConfig.thirdPartyConfig = thirdPartyConfig;
        String json = MainKt.toJson(thirdPartyConfig);
        MMKV mmkv = MMKV.defaultMMKV();
        // If defaultMMKV returns null, the config is still applied but not cached, so a later
        // failure falls back to the asset file.
        if (mmkv != null) {
            mmkv.encode("appconfig", json);
        }

        String region;
        // Debug builds use the dev bucket and region; other builds use the online ones.
        if (AppSessionKt.isDebug()) {
            CosConfig.bucket = thirdPartyConfig.getCos().getDev().getBucket();
            region = thirdPartyConfig.getCos().getDev().getRegion();
        } else {
            CosConfig.bucket = thirdPartyConfig.getCos().getOnline().getBucket();
            region = thirdPartyConfig.getCos().getOnline().getRegion();
        }
        CosConfig.region = region;
        // Upload folders are grouped by day, e.g. "android/image/20240101/".
        StringBuilder dateBuilder = new StringBuilder();
        // The date is taken once, so the image and video folders always name the same day.
        Date date = new Date();
        DateFormat format = GiftTask.getDateFormat("yyyyMMdd");
        dateBuilder.append(format.format(date));
        dateBuilder.append("/");
        String dateDir = dateBuilder.toString();
        CosConfig.imageDir = Intrinsics.stringPlus("android/image/", dateDir);
        CosConfig.videoDir = Intrinsics.stringPlus("android/video/", dateDir);

        // Logged in: the version fetch runs in CommonViewModel's scope, and its result reaches
        // VersionObserver below.
        if (UserSession.Companion.getInstance().isLogin()) {
            CommonViewModel commonViewModel = (CommonViewModel) splashActivity.commonViewModel$delegate.getValue();
            CoroutineLauncher.launch(commonViewModel, (scope, continuation) -> FetchAppVersionContinuationKt.fetchAppVersion(commonViewModel, continuation));
        } else {
            // Not logged in: the login screen opens with an empty extraMobile, and the splash
            // finishes so Back does not return to it.
            ARouter.getInstance().build("/module_account/LoginActivity").withString("extraMobile", "").navigation(splashActivity);
            splashActivity.finish();
        }
    }

    @Override
    public final void initImmersionBar(ViewBinding binding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.init();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.splash_activity, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast to ImageView, so the splash_activity layout root must stay an ImageView
        // or this throws ClassCastException.
        return new SplashBinding((ImageView) view);
    }

    @Override
    public final void observeData() {
        // This getValue creates SplashViewModel if it does not exist yet.
        LiveData<ThirdPartyConfig> liveData = ((SplashViewModel) this.splashViewModelLazy.getValue()).configLiveData;
        class ConfigObserver extends Lambda<Unit> implements Function1<ThirdPartyConfig, Unit> {

            public ConfigObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(ThirdPartyConfig thirdPartyConfig) {
                ThirdPartyConfig data = thirdPartyConfig;
                // Null posts are skipped, so only an actual config reaches applyThirdPartyConfig.
                if (data != null) {
                    Log.e("SplashActivity", "successResult " + data);
                    SplashActivity.applyThirdPartyConfig(SplashActivity.this, data);
                }
                return Unit.INSTANCE;
            }
        }
        liveData.observe(this, new ObserverFunctionWrapper(1, new ConfigObserver()));
        LiveData<String> liveData2 = ((SplashViewModel) this.splashViewModelLazy.getValue()).errorLiveData;
        class ConfigFallbackObserver extends Lambda<Unit> implements Function1<String, Unit> {

            public ConfigFallbackObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(String errorMsg) {
                String errMsg = errorMsg;
                // Any non-null message starts the fallback, even an empty one.
                if (errMsg != null) {
                    Log.e("SplashActivity", "failedLiveData " + errMsg);
                    MMKV mmkv = MMKV.defaultMMKV();
                    // A null MMKV and an empty cached string both count as no cache. For example,
                    // a first launch with a failed fetch reads the asset, while a launch after one
                    // successful fetch reuses the JSON saved by applyThirdPartyConfig.
                    String thirdPartyData = mmkv != null ? mmkv.decodeString("appconfig", "") : null;
                    boolean hasCachedConfig = true;
                    if (thirdPartyData == null || thirdPartyData.length() == 0) {
                        hasCachedConfig = false;
                    }

                    // Nothing cached yet: fall back to the config bundled in the assets.
                    if (!hasCachedConfig) {
                        Context applicationContext = AppContext.Companion.getContext();
                        StringBuilder builder = new StringBuilder();
                        // Lines are joined without separators. JSON stays parseable because line
                        // breaks between tokens are only whitespace.
                        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(applicationContext.getAssets().open("appconfig.json")))) {
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                builder.append(readLine);
                            }
                        } catch (IOException e) {
                            // A read failure is only logged. Parsing then runs on whatever text
                            // was read before it, which may be an empty string.
                            e.printStackTrace();
                        }
                        thirdPartyData = builder.toString();
                    }

                    // Cached and asset JSON go through the same parse-and-apply step as a server
                    // result.
                    ThirdPartyConfig thirdPartyConfig = JsonUtils.fromJson(thirdPartyData, ThirdPartyConfig.class);
                    SplashActivity.applyThirdPartyConfig(SplashActivity.this, thirdPartyConfig);
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new ObserverFunctionWrapper(1, new ConfigFallbackObserver()));
        LiveData<Version> liveData3 = ((CommonViewModel) this.commonViewModel$delegate.getValue()).versionInfo;
        class VersionObserver extends Lambda<Unit> implements Function1<Version, Unit> {

            public VersionObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(Version version) {
                Version version2 = version;
                // Each non-null version posts a plain VersionEvent. The Version itself is posted
                // sticky only when its download_url is non-empty.
                if (version2 != null) {
                    VersionEvent versionEvent = new VersionEvent();
                    EventBus.getDefault().post(versionEvent);
                    String download_url = version2.getDownload_url();
                    if (!(download_url == null || download_url.length() == 0)) {
                        Log.d("SplashActivity", "onVersionEvent: " + version2);
                        // Sticky so that screens opened later still receive the update.
                        EventBus.getDefault().postSticky(version2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData3.observe(this, new ObserverFunctionWrapper(1, new VersionObserver()));
        LiveData<String> liveData4 = ((CommonViewModel) this.commonViewModel$delegate.getValue()).errorMessage;
        liveData4.observe(this, new ObserverFunctionWrapper(1, new NonBlankStringObserver()));
    }

    @Override
    public final void requestConfig() {
        SplashViewModel splashViewModel = (SplashViewModel) this.splashViewModelLazy.getValue();
        // Starts the config request in SplashViewModel's scope. The observers in observeData react
        // to configLiveData and errorLiveData.
        CoroutineLauncher.launch(splashViewModel, new SplashRequestContinuation(splashViewModel, null));
    }

    /**
     * Delivered on the main thread. Code 0 opens the main screen and finishes the splash. Any
     * other code logs the user out and calls AppNavigator.restart with the application context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginCallBackEvent(LoginCallBackEvent loginCallBackEvent) {
        int code = loginCallBackEvent.code;
        String message = loginCallBackEvent.message;
        Log.d("SplashActivity", "onLoginCallBackEvent: " + code + " " + message);
        if (code == 0) {
            ARouter.getInstance().build("/module_main/MainActivity").navigation();
            finish();
        } else {
            UserSession.Companion.getInstance().logout();
            AppNavigator.restart(AppContext.Companion.getContext());
        }
    }
}

package com.star.cosmo.main.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.di.HiltActivity;
import app.home.MainFragment;
import app.mine.MineFragment;
import app.mine.callbacks.AdolescentModelDialog;
import app.main.ui.MainActivityInjector;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.manager.DownloadManager;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.main.user.MainUserViewModel;
import com.tencent.mmkv.MMKV;
import com.star.cosmo.message.ui.MessageFragment;

import databinding.MainActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen a logged-in user reaches: four bottom tabs (home, square, messages, mine), each
 * showing its fragment in the container; a tab's fragment is made on its first selection and
 * hidden, not destroyed, when another tab is selected. It logs the user in to IM, and downloads the
 * update the splash screen offered.
 */
@Route(path = "/module_main/MainActivity")
public final class MainActivity extends HiltActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_SQUARE = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;

    public MainActivityMainBinding binding;
    public MainViewModel mainViewModel;
    public MainUserViewModel mainUserViewModel;
    public final Fragment[] tabs = new Fragment[4];
    public int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) generatedComponent()).injectMainActivity();
        super.onCreate(savedInstanceState);
        MessageFragment.loginIm();
        binding = MainActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewModelProvider provider = new ViewModelProvider(this);
        mainViewModel = provider.get(MainViewModel.class);
        mainUserViewModel = provider.get(MainUserViewModel.class);
        TextView[] buttons = {binding.tabHome, binding.tabSquare, binding.tabMessage, binding.tabMine};
        for (int i = 0; i < buttons.length; i++) {
            final int tab = i;
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            buttons[i].setOnClickListener(v -> selectTab(tab));
        }
        selectTab(TAB_HOME);
        // The teen-mode notice is offered once, on the first main screen after install.
        MMKV store = MMKV.defaultMMKV();
        if (savedInstanceState == null && !store.decodeBool("adolescent_dialog_shown", false)) {
            store.encode("adolescent_dialog_shown", true);
            new AdolescentModelDialog(this).show();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The update SplashActivity posted (sticky): its APK is downloaded through AppUpdate into the cache folder. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onVersion(Version version) {
        EventBus.getDefault().removeStickyEvent(version);
        new DownloadManager.Builder(this).apkUrl(version.getDownload_url())
                .apkName("cosmo_" + version.getAppVersionNo() + ".apk").build().download();
    }

    /** Shows the tab's fragment, making it on first use, and hides the one shown before. */
    public void selectTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i != tab && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[tab] == null) {
            tabs[tab] = createTab(tab);
            transaction.add(binding.flContainer.getId(), tabs[tab], "tab" + tab);
        } else {
            transaction.show(tabs[tab]);
        }
        transaction.commitNow();
        TextView[] buttons = {binding.tabHome, binding.tabSquare, binding.tabMessage, binding.tabMine};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == tab);
        }
        currentTab = tab;
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case TAB_HOME:
                return new MainFragment();
            case TAB_SQUARE: {
                // The square screen is registered under its route; a placeholder while it is not built.
                Object square = ARouter.getInstance().build("/module_square/SquareFragment").navigation(this);
                return square instanceof Fragment ? (Fragment) square : PlaceholderFragment.of(binding.tabSquare.getText().toString());
            }
            case TAB_MESSAGE:
                return new MessageFragment();
            default:
                return new MineFragment();
        }
    }
}

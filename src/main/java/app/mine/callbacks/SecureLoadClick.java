package app.mine.callbacks;

import android.view.View;

import app.common.coroutine.CoroutineLauncher;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

public final class SecureLoadClick extends pm.k_2 implements om.l_2 {
    public final SecureActivity activity;

    public SecureLoadClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override // om.l_2
    public final Object invoke(Object obj) {
        pm.j_2.f((View) obj, "it");
        SecureActivity secureActivity = this.activity;
        // Three states: ready loads settings behind the loading view; no user info yet only sets
        // pendingRefresh and shows loading; otherwise refresh() runs with no loading view.
        if (secureActivity.isReady) {
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingRef(), true);
            SettingsViewModel viewModel = secureActivity.getViewModel();
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new LoadSettingsCoroutine(viewModel, null));
        } else if (secureActivity.userInfo == null) {
            secureActivity.pendingRefresh = true;
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingRef(), true);
        } else {
            secureActivity.refresh();
        }
        return cm.p_2.a;
    }
}

/*
 * Click action on the security settings screen with three outcomes, depending on the activity's
 * state. If isReady, it shows loading and launches LoadSettingsCoroutine from the view model. If
 * the screen is not ready and no user info is loaded, it records a pending refresh and shows
 * loading. Otherwise it calls the activity's refresh directly.
 */
package app.mine.callbacks;

import android.view.View;

import coroutine.CoroutineLauncher;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

public final class SecureLoadClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecureActivity activity;

    public SecureLoadClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        SecureActivity secureActivity = this.activity;
        // isReady takes priority; userInfo is consulted only when the screen is not ready.
        if (secureActivity.isReady) {
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingRef(), true);
            SettingsViewModel viewModel = secureActivity.getViewModel();
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new LoadSettingsCoroutine(viewModel, null));
        } else if (secureActivity.userInfo == null) {
            // Marks that a refresh was requested before user info existed; loading is shown but
            // nothing is launched here.
            secureActivity.pendingRefresh = true;
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingRef(), true);
        } else {
            secureActivity.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}

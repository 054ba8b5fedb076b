package app.mine.callbacks;

import android.view.View;

import app.config.RouteUrls;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

/**
 * The type given at construction decides how target is cast. A type and target that don't match
 * throw ClassCastException on click.
 */
public final class SettingsActionClickListener implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    public final Object target;

    public SettingsActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // Opens the web route with RouteUrls.settingsUrl, using the settings activity
                    // as context.
                    ARouter.getInstance().build("/module_web/WebActivity").withString("url", RouteUrls.settingsUrl).navigation(activity);
                    return;
                }
            default:
                // The other hosts of this shared listener (KickoutTimeDialog, MessageListFragment and LiveTitleView) are
                // outside the build until the issue of their screens brings them and their cases back.
                return;
        }
    }
}

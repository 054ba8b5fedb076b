package app.mine.callbacks;

import android.view.View;

import app.account.sms.RouteNavigator;
import toast.ToastUtil;

import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

/**
 * kind picks the branch and target's type: 0 adolescent screen, 1 love-rank item, 2 purchase
 * dialog, anything else room config dialog. A target of the wrong type throws ClassCastException.
 */
public final class SettingsClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AdolescentModelActivity adolescentModelActivity = (AdolescentModelActivity) obj;
                int i2 = AdolescentModelActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adolescentModelActivity, "this$0");
                // Leaving is blocked while adolescent mode is on; the toast tells the user to turn
                // the mode off to keep using the app.
                if (!adolescentModelActivity.isAdolescentModeEnabled()) {
                    adolescentModelActivity.onBackPressed();
                    return;
                } else {
                    ToastUtil.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。");
                    return;
                }
            default:
                // The other hosts of this shared listener (the love-rank item, GamePurchaseSuccessDialog2 and RoomConfigDialog) are
                // outside the build until the issue of their screens brings them and their cases back.
                return;
        }
    }
}

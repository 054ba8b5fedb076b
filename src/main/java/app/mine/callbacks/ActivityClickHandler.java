package app.mine.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;

/**
 * kind picks the branch and target's type: 0 verify activity, 1 online user, 2 redemption dialog,
 * anything else room config dialog.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AdolescentVerifyActivity adolescentVerifyActivity = (AdolescentVerifyActivity) obj;
                int requestCode = AdolescentVerifyActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adolescentVerifyActivity, "this$0");
                adolescentVerifyActivity.onBackPressed();
                return;
            default:
                // The other hosts of this shared listener (the online user entry, RedemptionDialog2 and RoomConfigDialog) are
                // outside the build until the issue of their screens brings them and their cases back.
                return;
        }
    }
}

package app.mine.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

/**
 * kind picks the branch and target's type: 0 general settings, 1 game singing dialog, anything
 * else voice-room personal dialog.
 */
public final class GeneralClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GeneralClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                GeneralSettingActivity generalSettingActivity = (GeneralSettingActivity) obj;
                int requestCode = GeneralSettingActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalSettingActivity, "this$0");
                generalSettingActivity.onBackPressed();
                return;
            default:
                // The other hosts of this shared listener (GameSingingDialog and VoiceRoomPersonalDialog) are
                // outside the build until the issue of their screens brings them and their cases back.
                return;
        }
    }
}

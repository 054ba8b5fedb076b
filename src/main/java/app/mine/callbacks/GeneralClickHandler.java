/*
 * Click listener whose kind picks one of three actions on target. Kind 0 closes the general
 * settings screen as if back were pressed. Kind 1 opens a web dialog for the tonality-record URL.
 * Any other kind dismisses the personal voice-room dialog. The target must have the type its kind
 * expects, or the cast fails on click.
 */
package app.mine.callbacks;

import android.view.View;

import app.config.RouteUrls;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.VoiceRoomPersonalDialog;
import app.room.dialog.WebViewDialog;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

public final class GeneralClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; values other than 0 and 1 all reach the default branch.
     */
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
            case 1:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) obj;
                int defaultId = GameSingingDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                // The web dialog is hosted by the singing dialog's parent fragment manager rather
                // than by the singing dialog itself.
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityRecordUrl);
                webViewDialog.show(gameSingingDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            default:
                VoiceRoomPersonalDialog voiceRoomPersonalDialog = (VoiceRoomPersonalDialog) obj;
                int defaultValue = VoiceRoomPersonalDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceRoomPersonalDialog, "this$0");
                voiceRoomPersonalDialog.dismiss();
                return;
        }
    }
}

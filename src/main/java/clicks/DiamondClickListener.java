package clicks;

import android.view.View;

import app.account.sms.RouteNavigator;
import app.room.dialog.LoudSpeakerDialog;

/** Shared click; kind 1 is the loudspeaker dialog's diamond balance ("充值>"): opens the wallet and closes the dialog. */
public final class DiamondClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DiamondClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            LoudSpeakerDialog dialog = (LoudSpeakerDialog) target;
            RouteNavigator.build("/module_wallet/WalletActivityV2").navigation(dialog.requireContext());
            dialog.dismiss();
        }
    }
}

/*
 * Handles the two buttons of a CommonDialog for HomeFragment3. The negative button does nothing.
 * The positive button opens the real-name authentication route in the captured activity and then
 * closes the fragment's real-name dialog.
 */
package app.home;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.account.sms.RouteNavigator;
import app.audio.panel.CommonDialog;

final public class RealNameDialogListener implements CommonDialog.CommonDialogListener {
    public final FragmentActivity $activity;
    public final HomeFragment3 fragment;

    public RealNameDialogListener(FragmentActivity activity, HomeFragment3 homeFragment3) {
        this.$activity = activity;
        this.fragment = homeFragment3;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        RouteNavigator.build("/module_mine/RealNameAuthenticationActivity").navigation(this.$activity);
        DialogFragment dialog = this.fragment.getRealNameDialog();
        // The fragment may hold no dialog. dismissNow closes it synchronously rather than queuing
        // the transaction.
        if (dialog != null) {
            dialog.dismissNow();
        }
    }
}

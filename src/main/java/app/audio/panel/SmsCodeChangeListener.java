/*
 * Watches the code entered in a PasswordDialog and acts only once the code is complete: it passes
 * the code to the dialog's listener, clears focus from the code view, and after 100 ms runs a
 * PanelAction built from the dialog and the view. Partial input is ignored.
 */
package app.audio.panel;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCodeChangeListener implements SmsConfirmationView.OnChangeListener {
    public final PasswordDialog dialog;
    public final SmsConfirmationView codeView;

    public SmsCodeChangeListener(PasswordDialog passwordDialog, SmsConfirmationView smsConfirmationView) {
        this.dialog = passwordDialog;
        this.codeView = smsConfirmationView;
    }

    @Override // com.fraggjkee.smsconfirmationview.SmsConfirmationView.OnChangeListener
    public final void onCodeChange(String str, boolean isComplete) {
        PasswordDialog passwordDialog = this.dialog;
        // Each change reports whether every box is filled; only the complete code reaches
        // onCodeEntered.
        if (isComplete) {
            passwordDialog.listener.onCodeEntered(str);
            SmsConfirmationView smsConfirmationView = this.codeView;
            smsConfirmationView.clearFocus();
            // The PanelAction is posted through the view's handler, so it runs on the main thread
            // 100 ms after focus is cleared.
            smsConfirmationView.postDelayed(new PanelAction(passwordDialog, 0, smsConfirmationView), 100L);
        }
    }
}

/*
 * Shows a bottom sheet that collects a code in an SmsConfirmationView and reports to a
 * PasswordDialogListener given at construction. onViewCreated connects the code view to
 * SmsCodeChangeListener, which reports a completed code, and the close icon to
 * SmsDialogClickListener type 0, which reports cancel. Both paths clear focus and then schedule
 * the same delayed PanelAction on the code view.
 */
package app.audio.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tjldxq.star.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PasswordDialog extends BottomSheetDialogFragment {
    /**
     * Required at construction and never replaced; the code and close handlers call it directly
     * without a null check.
     */
    public final PasswordDialogListener listener;

    public interface PasswordDialogListener {
        void cancel();

        void onCodeEntered(String str);
    }

    public PasswordDialog(PasswordDialogListener callback) {
        this.listener = callback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme supplies the bottom sheet look and
        // must be set in onCreate, before the dialog is built.
        setStyle(0, R.style.CommonAppBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.common_dialog_enter_pw, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SmsConfirmationView smsConfirmationView = (SmsConfirmationView) view.findViewById(R.id.pwCode);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        // The change listener keeps the dialog and code view so it can report the code and
        // schedule the follow-up action.
        smsConfirmationView.setOnChangeListener(new SmsCodeChangeListener(this, smsConfirmationView));
        imageView.setOnClickListener(new SmsDialogClickListener(this, 0, smsConfirmationView));
    }
}

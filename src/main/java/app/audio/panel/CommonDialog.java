/*
 * Shows a titled dialog with up to two buttons whose clicks go to a CommonDialogListener supplied
 * by the caller. Callers either set the public fields directly or use CommonDialogFactory.create,
 * which fills title, button texts and listener in one call. onCreateView reads the fields once: a
 * null button text hides that button, and buttonStyle chooses the positive button's background.
 * The negative button uses GiftDialogClickListener type 0, which dismisses and then calls
 * negativeClick; the positive button uses GuardianClickListener type 0, which calls positiveClick
 * without dismissing.
 */
package app.audio.panel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import listeners.WindowUtils;

import cn.tjldxq.star.R;

public final class CommonDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Only the value 2 selects the alternate positive button background; 1, any other number or
     * null keep the default one.
     */
    public Integer buttonStyle = 1;
    /**
     * Receives the button clicks; may be null, in which case the negative button only closes the
     * dialog and the positive button does nothing.
     */
    public CommonDialogListener listener;
    public String negativeText;
    public String positiveText;
    public String title;

    static {
        new CommonDialogFactory();
    }

    public interface CommonDialogListener {
        void negativeClick();

        void positiveClick();
    }

    public static final class CommonDialogFactory {
        /**
         * The second string becomes the positive text and the third the negative text; passing
         * null for either hides that button.
         */
        public static final CommonDialog create(String str, String str2, String str3, CommonDialogListener commonDialogListener) {
            // Factory-made dialogs always get style 1, so they always show the default positive
            // button background.
            Integer buttonStyle = (1);
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.title = str;
            commonDialog.positiveText = str2;
            commonDialog.negativeText = str3;
            commonDialog.buttonStyle = buttonStyle;
            commonDialog.listener = commonDialogListener;
            return commonDialog;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE and has to be requested before content is
            // added.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }
        View inflate = layoutInflater.inflate(R.layout.common_dialog, null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText(this.title);
        TextView textView = (TextView) inflate.findViewById(R.id.negativeButton);
        String str = this.negativeText;
        // Null negativeText hides the button with View.GONE (8) instead of showing an empty label.
        if (str != null) {
            textView.setText(str);
            textView.setOnClickListener(new GiftDialogClickListener(this, 0));
        } else {
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str2 = this.positiveText;
        if (str2 != null) {
            textView2.setText(str2);
            // The positive handler does not dismiss this dialog itself, unlike the negative one.
            textView2.setOnClickListener(new GuardianClickListener(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        Integer num = this.buttonStyle;
        // Example: buttonStyle 2 picks common_shape_9267ff_btn_bg; buttonStyle 1 or null picks
        // common_shape_btn_bg.
        textView2.setBackgroundResource((num == null || num.intValue() != 2) ? R.drawable.common_shape_btn_bg : R.drawable.common_shape_9267ff_btn_bg);
        return inflate;
    }
}

/*
 * Builds a two-button alert as a DialogFragment whose title, button labels and button callbacks
 * are public fields the caller sets before it is shown. onCreateView reads those fields once, so
 * changes made after the view exists do not reach the screen. Each button is wired to a shared
 * click listener class: the negative one to AlertDialogClickListener type 0, the positive one to
 * BackpackRoomClickListener type 0. A button whose text is null is hidden, so one-button and
 * zero-button alerts come from leaving a text unset.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommonAlertDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Read by the positive click handler; since it is final and true, a positive click always
     * dismisses.
     */
    public final boolean dismissOnClick = true;
    public String negativeText;
    /**
     * Called with the clicked view after the dialog is dismissed; may stay null.
     */
    public Function1<? super View, Unit> negativeListener;
    public Function1<? super View, Unit> positiveListener;
    public String positiveText;
    public String title;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog's
            // content is set, which is why it runs first.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }
        // Inflated with no parent; the DialogFragment places the returned view in its dialog.
        View inflate = layoutInflater.inflate(R.layout.common_alert_dialog, null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText(this.title);
        TextView textView = (TextView) inflate.findViewById(R.id.negativeButton);
        String str = this.negativeText;
        // A null negativeText hides the button (visibility 8 is View.GONE) and leaves it without a
        // listener.
        if (str != null) {
            textView.setText(str);
            textView.setOnClickListener(new AlertDialogClickListener(this, 0));
        } else {
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str2 = this.positiveText;
        // Same rule for the positive button: null text hides it and no click handler is attached.
        if (str2 != null) {
            textView2.setText(str2);
            textView2.setOnClickListener(new BackpackRoomClickListener(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        return inflate;
    }
}

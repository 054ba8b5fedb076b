/*
 * Handles the keyboard action of a GiftNumInputDialog's number field. Input is checked as the
 * confirm button checks it, except that empty input is ignored, no button text changes and the
 * dialog stays open. Only actionId 4, EditorInfo.IME_ACTION_SEND, is acted on. For that action the
 * method returns true whatever happens, so the key is consumed even when the input is empty or
 * rejected. Any other action returns false and falls back to default handling.
 */
package app.room.dialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftNumInputDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import toast.ToastUtil;

public final class GiftNumEditorListener implements TextView.OnEditorActionListener {
    public GiftNumEditorListener(EditText editText, GiftNumInputDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int defaultStyle = GiftNumInputDialog.DEFAULT_STYLE;
        GiftNumInputDialog dialog = this.dialog;
        // Fails with a NullPointerException straight away if no dialog was given.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        boolean handled = false;
        if (actionId == 4) {
            EditText editText = this.editText;
            CharSequence text = editText.getText();

            boolean notEmpty;
            checkText:
            {

                if (text != null) {
                    if (text.length() > 0) {

                        notEmpty = true;


                        break checkText;
                    }
                }


                notEmpty = false;
            }

            if (notEmpty) {
                String input = editText.getText().toString();
                // Input must parse as an int above 0. "0" or "-3" shows the toast and keeps the
                // dialog open. Text outside int range, e.g. "3000000000", gives no int and is
                // treated the same as "0".
                Integer num = StringsKt.toIntOrNull(input);
                if (num == null || num <= 0) {
                    ToastUtil.show("请输入大于0的数字");
                } else {
                    Function1 callback = dialog.callback;
                    if (callback != null) {
                        // The raw text is passed on, so "007" is accepted as 7 and delivered as
                        // "007".
                        callback.invoke(input);
                    }

                    dialog.dismiss();
                }
            }
            handled = true;
        }

        return handled;
    }

    public final EditText editText;
    public final GiftNumInputDialog dialog;
}

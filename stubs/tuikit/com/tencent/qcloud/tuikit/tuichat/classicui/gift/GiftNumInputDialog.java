// Stand-in for Tencent TUIKit's GiftNumInputDialog (TUIChat classic UI; TUIKit is not served by
// Maven Central): the gift number input. Only its confirm click, which R8 merged into
// app.account.sms.LoginPageClickListener: the typed number goes to the number label and the
// dialog closes. The room gift panel's confirm and editor listeners (app.room.dialog.GiftNumConfirmListener,
// GiftNumEditorListener) hand a positive number to callback.
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class GiftNumInputDialog extends Dialog {
    public static final int DEFAULT_STYLE = 0;

    /** Receives the number the user confirmed. */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback;

    public GiftNumInputDialog(Context context) {
        super(context);
    }

    /** Confirm click: an empty input keeps the label as it is. */
    public static void b(EditText input, TextView numberLabel, GiftNumInputDialog dialog, View view) {
        String number = input.getText().toString().trim();
        if (!number.isEmpty()) {
            numberLabel.setText(number);
        }
        dialog.dismiss();
    }
}

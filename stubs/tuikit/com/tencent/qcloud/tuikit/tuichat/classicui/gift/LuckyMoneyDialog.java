// Stand-in for the TUIChat classic UI's LuckyMoneyDialog (TUIKit is not served by Maven Central):
// the red packet dialog. Only its close click, which R8 merged into
// app.room.dialog.DialogClickHandler: the dialog closes.
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentDialog;

/** A lifecycle owner, as the listener that closes it holds it. */
public class LuckyMoneyDialog extends ComponentDialog {
    public LuckyMoneyDialog(Context context) {
        super(context);
    }

    /** Close click. */
    public static void f(LuckyMoneyDialog dialog, View view) {
        dialog.dismiss();
    }
}

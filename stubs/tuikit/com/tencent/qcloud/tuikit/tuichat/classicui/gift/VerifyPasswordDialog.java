// Stand-in for the TUIChat classic UI's VerifyPasswordDialog (TUIKit is not served by Maven
// Central): the wallet password check before a gift. Only its close click, which R8 merged into
// app.room.dialog.DialogActionClickListener: the dialog closes.
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class VerifyPasswordDialog extends Dialog {
    public VerifyPasswordDialog(Context context) {
        super(context);
    }

    /** Close click. */
    public static void b(VerifyPasswordDialog dialog, View view) {
        dialog.dismiss();
    }
}

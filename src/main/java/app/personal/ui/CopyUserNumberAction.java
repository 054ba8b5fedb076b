/*
 * Click action on the personal home page that copies the viewed user's number to the clipboard and
 * shows a toast confirming the copy.
 */
package app.personal.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

import com.blankj.utilcode.util.ClipboardUtils;

public final class CopyUserNumberAction extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public CopyUserNumberAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // getUserCenterData is read at click time, so the copied number comes from whatever user
        // data the activity holds at that moment.
        ClipboardUtils.copyText(this.activity.getUserCenterData().getUserNumber());
        ToastUtil.show("已复制到粘贴板");
        return Unit.INSTANCE;
    }
}

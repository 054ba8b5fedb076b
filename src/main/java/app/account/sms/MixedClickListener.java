/*
 * A click listener holds a target and an action code and dispatches on the code. Code 0 backs out
 * of SecurityVerificationActivity, and code 1 submits a fixed time to ChooseTimeDialog. Code 2
 * launches CleanScoreTask in OwnerSelftDialog's lifecycle scope. Any other code opens the personal
 * home page route through ARouter with the user's id. The target must match the type its code
 * expects.
 */
package app.account.sms;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.SecurityVerificationActivity;
import com.star.cosmo.search.bean.User;

import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.CleanScoreTask;
import app.room.dialog.OwnerSelftDialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MixedClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MixedClickListener(Object obj, int i10) {
        this.action = i10;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    SecurityVerificationActivity activity = (SecurityVerificationActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    ChooseTimeDialog dialog = (ChooseTimeDialog) target;
                    // The value is passed as a string, the form submitTime takes.
                    dialog.submitTime("600");
                    return;
                }
            case 2:
                {
                    OwnerSelftDialog dialog = (OwnerSelftDialog) target;
                    // Runs in the dialog's lifecycle scope, so it is cancelled when the dialog is
                    // destroyed. No loading view is shown before it starts.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanScoreTask(dialog, null));
                    return;
                }
            default:
                {
                    User user = (User) target;
                    Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                    // Runs after the route is built but before the id is read; a null target
                    // throws NullPointerException here.
                    Intrinsics.checkNotNull(user);
                    // The user's id is attached as an int under the key extraCommon before
                    // navigating.
                    postcard.withInt("extraCommon", user.getUser_id()).navigation();
                    return;
                }
        }
    }
}

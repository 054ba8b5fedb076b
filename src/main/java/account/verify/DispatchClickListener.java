/*
 * Routes a click to one of two targets chosen by kind. For kind 0 the target is the SMS verify
 * activity, and its back handling runs. For every other kind the target is a SubmitDialog: the
 * dialog is dismissed when its content is empty, and otherwise its loading indicator is shown and
 * SubmitTask is launched in the dialog's lifecycle scope.
 */
package account.verify;

import android.text.TextUtils;
import android.view.View;

import com.cosmo.account.ui.verify.SmsVerifyActivity;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import app.room.dialog.SubmitDialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// kind 0 closes the SMS verify screen; any other kind submits the dialog.
public final class DispatchClickListener  implements View.OnClickListener{

 public final Object target;
 public final int kind;

/**
 * The target must match kind. A wrong type fails with ClassCastException at the cast in onClick,
 * and a null target fails the non-null check.
 */
public DispatchClickListener(Object obj, int kind) {
     this.kind = kind;
     this.target = obj;
}

@Override
public final void onClick(View it){
     switch (this.kind) {
          case 0:
           SmsVerifyActivity activity = (SmsVerifyActivity) this.target;
           int activityClinit = SmsVerifyActivity.n;
           Intrinsics.checkNotNullParameter(activity, "this$0");
           activity.onBackPressed();
           return;
          default:
           SubmitDialog dialog = (SubmitDialog) this.target;
           int dialogClinit = SubmitDialog.j;
           Intrinsics.checkNotNullParameter(dialog, "this$0");
           // isEmpty is true for both null and zero-length content, so in either case nothing is
           // submitted.
           if (TextUtils.isEmpty(dialog.content)) {

                dialog.dismiss();
                return;

           } else {

            LoadingViewKt.toggleVisibility((LoadingWeakReference) dialog.loading.getValue(), true);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitDialog.SubmitTask(dialog, null));
                return;
           }

     }
 };
}

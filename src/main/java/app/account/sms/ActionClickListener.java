/*
 * One click listener serves several screens. The constructor stores a target object and an action
 * code, and onClick casts the target to the type that code expects before running that screen's
 * action. Codes 0 and 1 send a back press to a settings activity or a guild activity. Code 2
 * builds and shows a confirmation dialog inside a mic-count dialog. Any other code shows a loading
 * view and launches a coroutine on a room screen dialog. Each code must be paired with a target of
 * the matching type, or the cast throws ClassCastException.
 */
package app.account.sms;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import app.audio.panel.CommonDialog;
import app.room.dialog.ClearRoomChatTask;
import app.room.dialog.ConfirmDialogCallback;
import app.room.dialog.CountMicDialog;
import app.room.dialog.RoomScreenManagerDialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0, 1 and 2 takes the default branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object obj, int i10) {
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
                    SettingLoginPasswordActivity activity = (SettingLoginPasswordActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    MyGuildActivity activity = (MyGuildActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    CountMicDialog dialog = (CountMicDialog) target;
                    // Becomes the confirmation dialog's listener and is built around the mic-count
                    // dialog, so the confirmation can act on that dialog.
                    ConfirmDialogCallback callback = new ConfirmDialogCallback(dialog);
                    Integer style = 1;
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.title = "是否立即清空麦位计数";
                    commonDialog.positiveText = "确定";
                    commonDialog.negativeText = "取消";
                    commonDialog.buttonStyle = style;
                    commonDialog.listener = callback;
                    // Stored on the owning dialog before showing, because the tag passed to show
                    // is read back from this field.
                    dialog.confirmDialog = commonDialog;
                    FragmentManager childFragmentManager = dialog.getChildFragmentManager();
                    Fragment confirmDialog = dialog.confirmDialog;
                    // Cannot fail here, since the field was assigned a new instance just above.
                    Intrinsics.checkNotNull(confirmDialog);
                    // Shown through the child fragment manager, so the confirmation is nested
                    // under the mic-count dialog's fragment.
                    commonDialog.show(childFragmentManager, confirmDialog.getTag());
                    return;
                }
            default:
                {
                    RoomScreenManagerDialog dialog = (RoomScreenManagerDialog) target;
                    // The loading view is turned on before the coroutine is started.
                    LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), true);
                    // Launched in the dialog's lifecycle scope, so the task is cancelled when the
                    // dialog's lifecycle is destroyed; DEFAULT start schedules it at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRoomChatTask(dialog, null));
                    return;
                }
        }
    }
}

/*
 * Routes clicks from two bottom-sheet dialogs through one listener class, chosen by the action
 * number given at construction. Action 0 treats the dialog as a CountMicDialog and starts a
 * coroutine built from its countOn flag. Any other action treats the dialog as a
 * RoomScreenManagerDialog and starts a public-chat switch. Each branch launches its work in the
 * dialog's lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.common.ktx.LoadingViewKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetActionListener implements View.OnClickListener {

    public final BottomSheetDialogFragment dialog;
    public final int action;

    public BottomSheetActionListener(BottomSheetDialogFragment bottomSheetDialogFragment, int action) {
        this.action = action;
        this.dialog = bottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast in each branch throws ClassCastException when the dialog type does not match
        // the action, so whoever creates the listener must pair them correctly.
        switch (this.action) {
            case 0:
                CountMicDialog countMicDialog = (CountMicDialog) this.dialog;
                Intrinsics.checkNotNullParameter(countMicDialog, "this$0");
                // Read at click time, so the coroutine receives the state as it is at the moment
                // of the tap.
                boolean countOn = countMicDialog.countOn;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(countMicDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountMicSwitchScoreCoroutine(countOn, countMicDialog, null));
                break;
            default:
                RoomScreenManagerDialog roomScreenManagerDialog = (RoomScreenManagerDialog) this.dialog;
                Intrinsics.checkNotNullParameter(roomScreenManagerDialog, "this$0");
                // Status 2 sends 1, and any other status sends 2; for example, status 1 launches
                // PublicChatSwitchCoroutine with 2. Both branches show the loading view before
                // launching.
                if (roomScreenManagerDialog.getRoomInfo().getPublic_chat_status() == 2) {
                    LoadingViewKt.toggleVisibility(roomScreenManagerDialog.getLoadingDialog(), true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(roomScreenManagerDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublicChatSwitchCoroutine(roomScreenManagerDialog, 1, null));
                } else {
                    LoadingViewKt.toggleVisibility(roomScreenManagerDialog.getLoadingDialog(), true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(roomScreenManagerDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublicChatSwitchCoroutine(roomScreenManagerDialog, 2, null));
                }
                break;
        }
    }
}

/*
 * Wraps one update of a GameBoxDialog as a Runnable so it can be posted or scheduled. It passes
 * the dialog's ivCenter2 image view and true to GameBoxDialog.setBoxFrame.
 */
package app.room.dialog;

import android.widget.ImageView;

import app.room.databinding.RoomDialogGameBoxBinding;

public final class ShowCenterImageRunnable implements Runnable {

    public final GameBoxDialog dialog;

    public ShowCenterImageRunnable(GameBoxDialog gameBoxDialog) {
        this.dialog = gameBoxDialog;
    }

    @Override
    public final void run() {
        RoomDialogGameBoxBinding binding = this.dialog.binding;
        // Throws if the runnable executes before the dialog's binding is assigned.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = binding.ivCenter2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCenter2");
        GameBoxDialog.setBoxFrame(imageView, true);
    }
}

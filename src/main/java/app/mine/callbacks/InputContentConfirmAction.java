/*
 * Confirm action for the text input screen. Invoked with the clicked View, it returns the typed
 * text to the caller in the extraContent extra with result code -1 (RESULT_OK) and finishes the
 * activity.
 */
package app.mine.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.mine.databinding.InputContentBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

public final class InputContentConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InputContentActivity activity;
    public final InputContentBinding binding;

    public InputContentConfirmAction(InputContentActivity inputContentActivity, InputContentBinding inputContentBinding) {
        super(1);
        this.activity = inputContentActivity;
        this.binding = inputContentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        Intent putExtra = new Intent().putExtra("extraContent", String.valueOf(this.binding.contentInput.getText()));
        Activity activity = this.activity;
        activity.setResult(-1, putExtra);
        // setResult runs before finish so the result is delivered to the caller.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}

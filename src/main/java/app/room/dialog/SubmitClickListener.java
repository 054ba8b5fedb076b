/*
 * Validates the mic-relation form before submitting it. The group, relation and duration selectors
 * are checked in that order, and the first empty one produces a toast with its own prompt. Only
 * when all three hold text is MicRelationSubmitCoroutine launched in the dialog's lifecycle scope,
 * with no toast.
 */
package app.room.dialog;

import android.view.View;

import databinding.MicRelationDialogBinding;
import toast.ToastUtil;

public final class SubmitClickListener implements View.OnClickListener {

    public final MicRelationDialog dialog;

    public SubmitClickListener(MicRelationDialog micRelationDialog) {
        this.dialog = micRelationDialog;
    }

    @Override
    public final void onClick(View view) {
        MicRelationDialog micRelationDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(micRelationDialog, "this$0");
        MicRelationDialogBinding micGroupBinding = micRelationDialog.binding;
        if (micGroupBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence micGroupText = micGroupBinding.groupSelector.getText();
        String str = null;
        // Null and empty text both count as unselected. For example, a filled group with an empty
        // relation shows the relation prompt and never reads the duration.
        if (micGroupText == null || micGroupText.length() == 0) {
            str = "请选择麦组";
        } else {
            MicRelationDialogBinding relationBinding = micRelationDialog.binding;
            if (relationBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence relationText = relationBinding.cpSelector.getText();
            if (relationText == null || relationText.length() == 0) {
                str = "请选择关系";
            } else {
                MicRelationDialogBinding timeBinding = micRelationDialog.binding;
                if (timeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence timeText = timeBinding.durationSelector.getText();
                if (timeText != null && timeText.length() != 0) {
                    // Returns here so the toast below is shown only when a choice is missing.
                    coroutine.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(micRelationDialog), null, 0, new MicRelationSubmitCoroutine(micRelationDialog, null), 3);
                    return;
                }
                str = "请选择时间";
            }
        }
        ToastUtil.show(str);
    }
}

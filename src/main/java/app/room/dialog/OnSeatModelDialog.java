/*
 * Presents a bottom sheet with two seat mode options and highlights the current one: mode 1 marks
 * the first option as selected, and any other value marks the second. onCreateView creates the
 * binding and onViewCreated uses it to set the highlight and attach the tap handlers, so the two
 * must run in that order. Tapping the first option goes through ModelDismissClickListener, which
 * calls the listener's onClear, highlights the first option and dismisses. The second option is
 * handed to a DialogActionClickListener with type code 1.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.moments.click.BindingInflater;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.ConversationSettingsBinding;
import app.room.dialog.RoomConfigDialog.ModeListener;

public final class OnSeatModelDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * May be null; ModelDismissClickListener checks it before calling onClear.
     */
    public final ModelSelectListener listener;
    public final int mode;
    public ConversationSettingsBinding binding;

    /**
     * The RoomConfigDialog.ModeListener argument is assigned directly to a ModelSelectListener
     * field, so it is a subtype of that interface.
     */
    public OnSeatModelDialog(int mode, ModeListener modeListener) {
        this.listener = modeListener;
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the bottom sheet theme before the dialog is built, which setStyle requires.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConversationSettingsBinding inflate = (ConversationSettingsBinding) BindingInflater.inflate(layoutInflater, "inflater",
                layoutInflater, R.layout.room_dialog_onseat_model, viewGroup, "inflate(inflater, R.layo…_model, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConversationSettingsBinding conversationSettingsBinding;
        ConversationSettingsBinding conversationSettingsBinding3;
        // Only the exact value 1 selects the first option. For example, 0 and 2 both fall through
        // to the second-option branch.
        if (this.mode == 1) {
            ConversationSettingsBinding binding = this.binding;
            if (binding != null) {
                binding.ivFirstMode.setBackgroundResource(R.mipmap.room_selected);
                conversationSettingsBinding = this.binding;
                if (conversationSettingsBinding != null) {
                    conversationSettingsBinding.ivSecondMode.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                    conversationSettingsBinding = this.binding;
                    if (conversationSettingsBinding != null) {
                        // Both branches attach the same two handlers; only the icon highlighting
                        // differs.
                        conversationSettingsBinding.layoutFirstMode.setOnClickListener(new ModelDismissClickListener(this));
                        conversationSettingsBinding3 = this.binding;
                        if (conversationSettingsBinding3 != null) {
                            conversationSettingsBinding3.layoutSecondMode.setOnClickListener(new DialogActionClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
            // Thrown when binding is null at any of the nested reads in this branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConversationSettingsBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.ivSecondMode.setBackgroundResource(R.mipmap.room_selected);
            conversationSettingsBinding = this.binding;
            if (conversationSettingsBinding != null) {
                conversationSettingsBinding.ivFirstMode.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                conversationSettingsBinding3 = this.binding;
                if (conversationSettingsBinding3 != null) {
                    conversationSettingsBinding3.layoutFirstMode.setOnClickListener(new ModelDismissClickListener(this));
                    conversationSettingsBinding3 = this.binding;
                    if (conversationSettingsBinding3 != null) {
                        conversationSettingsBinding3.layoutSecondMode.setOnClickListener(new DialogActionClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Callback for the mode choice. onClear is the method ModelDismissClickListener invokes.
     */
    public interface ModelSelectListener {
        void onSelect();

        void onClear();
    }
}

/*
 * Bottom sheet that offers three options for a mic relation duration. The constructor stores the
 * caller's MicRelationDurationPickListener as a Function1 that takes an Integer. onCreateView
 * inflates the binding. onViewCreated gives each option its own click listener, each built from
 * this dialog and an integer. Because onSelected is public, those listeners can reach it through
 * the dialog they hold. The binding must exist before onViewCreated; if it is missing,
 * UninitializedPropertyAccessException is thrown.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.moments.click.BindingInflater;
import databinding.RelationTimeBinding;
import app.mine.FragmentActionClickListener;
import app.mine.MineFragmentClickListener;

public final class RelationTimePopupDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public RelationTimeBinding binding;
    public final kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelected;

    /**
     * For this assignment to compile, MicRelationDurationPickListener must be a subtype of
     * Function1<? super Integer, Unit>.
     */
    public RelationTimePopupDialog(MicRelationDurationPickListener listener) {
        this.onSelected = listener;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, and the theme resource supplies the bottom-sheet appearance.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelationTimeBinding inflate = (RelationTimeBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_relation_time_popup, container, "inflate(inflater, R.layo…_popup, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RelationTimeBinding relationTimeBinding = this.binding;
        if (relationTimeBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three options use three different listener classes, two of them from app.mine, and
        // each receives this dialog.
        relationTimeBinding.option1.setOnClickListener(new ChatViewClickHandler(this, 1));
        RelationTimeBinding relationTimeBinding2 = this.binding;
        if (relationTimeBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        relationTimeBinding2.option2.setOnClickListener(new FragmentActionClickListener(this, 2));
        RelationTimeBinding relationTimeBinding3 = this.binding;
        if (relationTimeBinding3 != null) {
            relationTimeBinding3.option3.setOnClickListener(new MineFragmentClickListener(this, 2));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Presents a bottom sheet of five time options for a room and submits the chosen number of
 * minutes. onCreate applies the sheet style and builds a RoomCommonRepository. onCreateView
 * inflates and stores the view binding, and onViewCreated then attaches a click listener to each
 * option view. submitTime turns the chosen text into minutes and launches CountDownTimeJob with
 * this dialog, the mode and the minutes. The lifecycle methods must run in that order, because
 * onViewCreated reads the binding set by onCreateView.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import androidx.lifecycle.LifecycleOwnerKt;

import app.moments.click.BindingInflater;

import databinding.ChooseTimeDialogBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.FirstOptionClickListener;
import app.account.sms.MixedClickListener;
import listeners.SecondOptionClickListener;
import listeners.ThirdOptionClickListener;

public final class ChooseTimeDialog extends BottomSheetDialogFragment {

    /**
     * Checked for null on construction, so passing null throws at once.
     */
    public final RoomInfoBean mRoomInfoBean;
    /**
     * Passed unchanged to CountDownTimeJob on every submission.
     */
    public final int mode;

    /**
     * Created in onCreate from the dialog's context, so it is null before that call.
     */
    public RoomCommonRepository repository;

    /**
     * Set in onCreateView; every access in onViewCreated throws
     * UninitializedPropertyAccessException while it is null.
     */
    public ChooseTimeDialogBinding binding;

    public ChooseTimeDialog(RoomInfoBean mRoomInfoBean, int mode) {
        Intrinsics.checkNotNullParameter(mRoomInfoBean, "mRoomInfoBean");
        this.mRoomInfoBean = mRoomInfoBean;
        this.mode = mode;
    }

    public final void submitTime(String time) {
        // Throws NumberFormatException unless the text is a plain decimal integer; for example,
        // "30" gives 30 minutes.
        int minute = Integer.parseInt(time);
        // The job runs in the dialog's lifecycle scope, so it is cancelled if the dialog is
        // destroyed before the job finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountDownTimeJob(this, mode, minute, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed.
        setStyle(0, R.style.CommonAppBottomSheetDialogTheme);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Built here rather than in the constructor, because requireContext throws until the
        // fragment is attached.
        this.repository = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChooseTimeDialogBinding inflate = (ChooseTimeDialogBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_choose_time, container, "inflate(inflater, R.layo\u2026e_time, container, false)");
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only checks the argument, then lets the base class handle the dismissal.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ChooseTimeDialogBinding firstOptionBinding = binding;
        if (firstOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each option view gets its own listener class, and the number passed alongside this is
        // handed to that class as given.
        firstOptionBinding.tvFirstOption.setOnClickListener(new FirstOptionClickListener(this, 1));
        ChooseTimeDialogBinding secondOptionBinding = binding;
        if (secondOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        secondOptionBinding.tvSecondOption.setOnClickListener(new SecondOptionClickListener(this, 1));
        ChooseTimeDialogBinding thirdOptionBinding = binding;
        if (thirdOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        thirdOptionBinding.tvThirdOption.setOnClickListener(new ThirdOptionClickListener(this, 1));
        ChooseTimeDialogBinding fourthOptionBinding = binding;
        if (fourthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fourthOptionBinding.tvFourthOption.setOnClickListener(new MixedClickListener(this, 1));
        ChooseTimeDialogBinding fifthOptionBinding = binding;
        if (fifthOptionBinding != null) {
            fifthOptionBinding.tvFifthOption.setOnClickListener(new RoomBaseClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

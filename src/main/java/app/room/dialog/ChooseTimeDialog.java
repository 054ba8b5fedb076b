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

import databinding.ChooseTimeDialogBinding;
import listeners.FirstOptionClickListener;
import listeners.FourthOptionClickListener;
import listeners.SecondOptionClickListener;
import listeners.ThirdOptionClickListener;

/**
 * Bottom sheet with five time options for a room. A chosen time is submitted together with the
 * mode fixed at construction.
 */
public final class ChooseTimeDialog extends BottomSheetDialogFragment {

    public final RoomInfoBean mRoomInfoBean;
    public final int mode;

    public RoomCommonRepository repository;

    public ChooseTimeDialogBinding binding;

    public ChooseTimeDialog(RoomInfoBean mRoomInfoBean, int mode) {
        pm.j_2.f(mRoomInfoBean, "mRoomInfoBean");
        this.mRoomInfoBean = mRoomInfoBean;
        this.mode = mode;
    }

    /**
     * time must be a plain decimal integer string. For example "30" gives minute 30. Any other
     * text makes Integer.parseInt throw NumberFormatException before a job starts.
     */
    public final void submitTime(String time) {
        int minute = Integer.parseInt(time);
        ua.a_2.d(androidx.activity.p_2.f(this), null, 0, new CountDownTimeJob(this, mode, minute, null), 3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(0, R.style.CommonAppBottomSheetDialogTheme);
        Context context = requireContext();
        pm.j_2.e(context, "requireContext()");
        // The repository needs a Context, which is only available once the fragment is attached,
        // so it is built here and not in the constructor.
        this.repository = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChooseTimeDialogBinding inflate = (ChooseTimeDialogBinding) d8.p0_2.a(inflater, "inflater", inflater,
                R.layout.room_dialog_choose_time, container, "inflate(inflater, R.layo\u2026e_time, container, false)");
        binding = inflate;
        // The binding is kept so onViewCreated can wire the option views. Its root view becomes
        // the dialog content.
        return inflate.c;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        pm.j_2.f(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        pm.j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        ChooseTimeDialogBinding firstOptionBinding = binding;
        if (firstOptionBinding == null) {
            pm.j_2.m("binding");
            throw null;
        }
        firstOptionBinding.tvFirstOption.setOnClickListener(new FirstOptionClickListener(this, 1));
        ChooseTimeDialogBinding secondOptionBinding = binding;
        if (secondOptionBinding == null) {
            pm.j_2.m("binding");
            throw null;
        }
        secondOptionBinding.tvSecondOption.setOnClickListener(new SecondOptionClickListener(this, 1));
        ChooseTimeDialogBinding thirdOptionBinding = binding;
        if (thirdOptionBinding == null) {
            pm.j_2.m("binding");
            throw null;
        }
        thirdOptionBinding.tvThirdOption.setOnClickListener(new ThirdOptionClickListener(this, 1));
        ChooseTimeDialogBinding fourthOptionBinding = binding;
        if (fourthOptionBinding == null) {
            pm.j_2.m("binding");
            throw null;
        }
        fourthOptionBinding.tvFourthOption.setOnClickListener(new FourthOptionClickListener(this, 1));
        // The fifth option uses ChooseTimeClickListener with 0. The other four use their own
        // listener classes with 1.
        ChooseTimeDialogBinding fifthOptionBinding = binding;
        if (fifthOptionBinding != null) {
            fifthOptionBinding.tvFifthOption.setOnClickListener(new ChooseTimeClickListener(this, 0));
        } else {
            pm.j_2.m("binding");
            throw null;
        }
    }
}

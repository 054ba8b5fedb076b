/*
 * Bottom sheet for choosing why a user is kicked from a room. onViewCreated wires cancel, confirm
 * and four reason buttons to listeners that each get this dialog and a type code. showReasonDialog
 * opens a KickoutTimeDialog with the room info, kick type and chosen reason, then dismisses this
 * sheet. The value that dialog reports is forwarded to this dialog's listener, which callers set
 * to receive it.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.click.PayClickListener;
import app.room.click.RoomBarClickListener;
import app.clicks.ConfirmClickListener;
import app.clicks.DismissClickListener;
import app.listeners.ClickListener;
import app.moments.click.BindingInflater;
import app.personal.ui.NavClickListener;
import app.room.databinding.RemarkBinding;

/**
 * 踢出房间-理由
 */
public final class KickoutReasonDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL;

    public final RoomInfoBean roomInfo;

    /**
     * Passed through unchanged to KickoutTimeDialog.
     */
    public final int kickType;
    public RemarkBinding binding;
    /**
     * Optional; when null, the value reported by the time dialog is dropped.
     */
    public OnReasonSelectListener listener;

    public KickoutReasonDialog(RoomInfoBean mRoomInfoBean, int kickType) {
        super();
        this.roomInfo = mRoomInfoBean;
        this.kickType = kickType;

    }

    public  interface OnReasonSelectListener {
        void onReasonSelected(  int reasonId);
    }

    // 显示第二个窗口
    public final void showReasonDialog(  String reason) {
        // 实例化第二个弹窗
        KickoutTimeDialog timeDialog = new KickoutTimeDialog(this.roomInfo,this.kickType, reason);
        // 设置监听，把结果转给本弹窗的监听者
        timeDialog.listener = new  KickoutTimeDialog.KickoutListener() {
            @Override
            public void onKicked(int time) {
                // Read when the kick is reported, not when the time dialog was created, so a
                // listener set in between still receives the value.
                OnReasonSelectListener listener = KickoutReasonDialog.this.listener;
                if (listener != null) {
                    // The time value from KickoutTimeDialog is what reaches onReasonSelected.
                    listener.onReasonSelected(time); // 通知调用者
                }
            }
        };
        // getTag() is still null because timeDialog has not been added yet, so it is shown without
        // a tag. It is added through the parent manager rather than this fragment's child manager,
        // so it is not removed by the dismiss below.
        timeDialog.show(getParentFragmentManager(), timeDialog.getTag());
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resId = R.style.room_emoji_AppBottomSheet;
        setStyle(DEFAULT_STYLE, resId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding stored here is read without a check by onViewCreated.
        RemarkBinding binding = (RemarkBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_kickout_reason, container,
                "inflate(inflater, R.layo\u2026reason, container, false)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RemarkBinding binding = this.binding;
        // Each listener receives this dialog and a type code that selects its branch; each reason
        // button uses a different listener class.
        binding.tvCancel.setOnClickListener(new DismissClickListener(this,3));

        RemarkBinding binding2 = this.binding;
        binding2.tvConfirm.setOnClickListener(new PayClickListener(this,1));

        RemarkBinding binding3 = this.binding;
        binding3.tvReasonAd.setOnClickListener(new RoomBarClickListener(this,2));

        RemarkBinding binding4 = this.binding;
        binding4.tvReasonAbuse.setOnClickListener(new NavClickListener(this,4));

        RemarkBinding binding5 = this.binding;
        binding5.tvReasonPorn.setOnClickListener(new ConfirmClickListener(this,2));

        RemarkBinding binding6 = this.binding;
        binding6.tvReasonOther.setOnClickListener(new ClickListener(this,1));

    }


}

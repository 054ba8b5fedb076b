/*
 * Shows a bottom sheet of actions for the given seat, configured from the mic status and seat
 * index given at construction. onCreate sets the sheet style and builds a RoomCommonRepository
 * from the context, and onCreateView inflates the layout into binding. onViewCreated then uses
 * that binding to set the mic label, show or hide the leave-seat row and attach five click
 * listeners, each given this dialog. The calls must run in that fragment lifecycle order, since
 * onViewCreated throws if binding has not been set.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.sms.InviteClickListener;
import app.account.sms.LeaveSeatClickListener;
import app.account.sms.MixedClickListener;
import app.account.sms.ToggleSeatClickListener;
import app.moments.click.BindingInflater;
import cn.tjldxq.star.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import databinding.RoomDialogOwnerSeftBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class OwnerSelftDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE;
    /**
     * Created in onCreate, so it is null until the fragment has been created with a context.
     */
    public RoomCommonRepository presenter;
    /**
     * Set in onCreateView. Every use in onViewCreated checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public RoomDialogOwnerSeftBinding binding;
    public final RoomInfoBean roomInfo;
    /**
     * The value 2 selects the close-mic label for the mic entry; any other value selects the
     * open-mic label.
     */
    public final int micStatus;
    /**
     * Controls whether the leave-seat entry appears; see onViewCreated.
     */
    public final int seatIndex;
    /**
     * Stored alongside roomInfo for the listeners attached in onViewCreated, each of which
     * receives this dialog.
     */
    public final Function1<? super String, Unit> callback;

    static {
        DEFAULT_VALUE = 0;
    }

    public OwnerSelftDialog(RoomInfoBean roomInfo,int micStatus,int seatIndex,Function1<? super String, Unit> callback) {
        this.roomInfo = roomInfo;
        this.micStatus = micStatus;
        this.seatIndex = seatIndex;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, paired with the same bottom-sheet theme resource that
        // SelfDialog and RedemptionDialog2 use.
        setStyle(0,R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // repository is only built for an attached fragment.
        presenter = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        RoomDialogOwnerSeftBinding inflate = (RoomDialogOwnerSeftBinding) BindingInflater.inflate(inflater,"inflater",
        inflater,R.layout.room_dialog_owner_seft,container,
        "inflate(inflater, R.layo\u2026r_seft, container, false)");
        // The binding must be stored before returning, so that onViewCreated, which runs next,
        // finds it.
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog,"dialog");
        // Only null-checks the dialog argument and defers to the base class.
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,savedInstanceState);
        // For example, micStatus 2 shows "闭麦", while 0 or 1 shows "开麦".
        if(micStatus == 2){
            RoomDialogOwnerSeftBinding binding = this.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws, so this throw is never
                // reached.
                throw (RuntimeException)null;
            }else{
                binding.tvMic.setText("闭麦");
            }
        }else {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            }else{
                binding.tvMic.setText("开麦");
            }

        }
        // Seat 0 gets no leave-seat entry: both the text row and its divider are hidden.
        if (seatIndex == 0) {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            } else {
            // This second read repeats the same check on the same field and cannot give a
            // different result.
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            } else {

                TextView leaveSeat = binding.tvLeaveSeat;
                Intrinsics.checkNotNullExpressionValue(leaveSeat, "binding.tvLeaveSeat");
                ViewUtils. setVisible(leaveSeat,false);

                View leaveSeatDivider = binding.vLeaveSeat;
                Intrinsics.checkNotNullExpressionValue(leaveSeatDivider, "binding.vLeaveSeat");
                ViewUtils.setVisible(leaveSeatDivider,false);
            }
            }
        }else {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            }else{
                TextView leaveSeat = binding.tvLeaveSeat;
                Intrinsics.checkNotNullExpressionValue(leaveSeat, "binding.tvLeaveSeat");
                // For seats other than 0, such as index 3, both views are set visible explicitly.
                ViewUtils.setVisible(leaveSeat,true);

                View leaveSeatDivider = binding.vLeaveSeat;
                Intrinsics.checkNotNullExpressionValue(leaveSeatDivider, "binding.vLeaveSeat");
                ViewUtils.setVisible(leaveSeatDivider,true);
            }
        }

        RoomDialogOwnerSeftBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            // Each listener receives this dialog and an int. The listener classes, not this
            // method, decide what a tap does.
            binding.tvMic.setOnClickListener(new ToggleSeatClickListener(this,2));
        }
        RoomDialogOwnerSeftBinding binding2 = this.binding;
        if(binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            binding2.tvInvite.setOnClickListener(new InviteClickListener(this,2));
        }
        RoomDialogOwnerSeftBinding binding3 = this.binding;
        if(binding3== null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            binding3.tvLeaveSeat.setOnClickListener(new LeaveSeatClickListener(this,2));
        }
        RoomDialogOwnerSeftBinding binding4 = this.binding;
        if(binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            binding4.tvSetting.setOnClickListener(new MixedClickListener(this,2));
        }

        RoomDialogOwnerSeftBinding binding5 = this.binding;
        if(binding5== null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else {
            // tvMore is the only view here whose listener is built with 1 instead of 2.
            binding5.tvMore.setOnClickListener(new RoomBaseClickListener(this,1));
        }

    }

}

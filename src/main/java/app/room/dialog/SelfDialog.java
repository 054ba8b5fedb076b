/*
 * Shows a bottom sheet of actions for the current user. onCreate sets the style and builds a
 * RoomCommonRepository, and onCreateView inflates the layout into binding. onViewCreated sets the
 * mic label, reveals the recount and countdown entries when showRecount is true, and attaches five
 * click listeners, each given this dialog. The lifecycle order matters: onViewCreated throws
 * UninitializedPropertyAccessException if binding has not been set. The result of an action comes
 * back through SelfDialogCallback, which may forward it to callback.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.moments.click.BindingInflater;
import app.ui.relation.RelationClickListener;
import cn.tjldxq.star.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import databinding.RoomDialogSeftBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import room.rank.CharmRankActionListener;
import room.rank.GuardianRankActionListener;
import room.rank.RankActionListener;
import seat.SeatClickListener;
import views.ViewUtils;

public final class SelfDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView. onViewCreated reads it many times and throws if it is still null.
     */
    public RoomDialogSeftBinding binding;
    public static final int DEFAULT_VALUE;
    /**
     * Created in onCreate from requireContext, so it is null before the fragment has been created.
     */
    public RoomCommonRepository presenter;
    public final RoomInfoBean roomInfo;
    /**
     * 2 selects the close-mic label. Any other value, including the 0 passed by the no-argument
     * constructor, selects the open-mic label.
     */
    public final int micStatus;
    public final int seatIndex;
    /**
     * true reveals four views: the recount and countdown entries and their dividers. false, the
     * value used by the two shorter constructors, leaves those views as the layout sets them.
     */
    public final boolean showRecount;
    /**
     * SelfDialogCallback calls this with "open_mic" after a "success" result and checks it for
     * null first, since the no-argument constructor leaves it null.
     */
    public final Function1<? super String, Unit> callback;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The sheet opened from the drawer's settings entry, for a user with no seat (and the no-argument
     * constructor a fragment is recreated with): mic closed, no seat, no callback.
     */
    public SelfDialog() {
        this(null, 0, 0, false, null);
    }

    /**
     * This form keeps showRecount false, so the recount and countdown views are not revealed.
     */
    public SelfDialog(RoomInfoBean roomInfo,int micStatus,int seatIndex,Function1<? super String, Unit> callback) {
        this(roomInfo,micStatus,seatIndex,false,callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the bottom-sheet theme resource shared with OwnerSelftDialog.
        setStyle(STYLE_NORMAL,R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws IllegalStateException if the fragment is not attached.
        presenter = new RoomCommonRepository(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        RoomDialogSeftBinding inflate = (RoomDialogSeftBinding) BindingInflater.
        inflate(inflater,"inflater",
        inflater,R.layout.room_dialog_seft,container,
        "inflate(inflater, R.layo\u2026g_seft, container, false)");
        // The binding must be stored before returning, so that onViewCreated, which runs next, can
        // use it.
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
        // For example, micStatus 2 shows "闭麦", while 1 shows "开麦".
        if(micStatus == 2){
            RoomDialogSeftBinding binding = this.binding;
            if(binding == null){
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            }else {
                binding.tvMic.setText("闭麦");



            }
        }else {
            RoomDialogSeftBinding binding = this.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            }else {
                binding.tvMic.setText("开麦");
            }

        }
        // Nothing is hidden when showRecount is false; the four views keep whatever visibility the
        // layout gives them.
        if (showRecount) {
            RoomDialogSeftBinding seftBinding = this.binding;
            if (seftBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            } else {
                TextView recount = seftBinding.tvRecount;
                Intrinsics.checkNotNullExpressionValue(recount, "binding.tvRecount");
                ViewUtils.setVisible(recount,true);

                // binding is re-read and re-checked before each view, but nothing changes it in
                // between, so every check gives the same result.
                seftBinding = this.binding;
                if (seftBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw (RuntimeException)null;
                } else {
                View divider = seftBinding.vRecount;
                Intrinsics.checkNotNullExpressionValue(divider, "binding.vRecount");
                ViewUtils.setVisible(divider,true);
                seftBinding = this.binding;
                if (seftBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw (RuntimeException)null;
                } else {
                    TextView countDown = seftBinding.tvCountDown;
                    Intrinsics.checkNotNullExpressionValue(countDown, "binding.tvCountDown");
                    ViewUtils.setVisible(countDown,true);

                    seftBinding = this.binding;
                    if (seftBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw (RuntimeException)null;
                    } else {
                        divider = seftBinding.vCountDown;
                        Intrinsics.checkNotNullExpressionValue(divider, "binding.vCountDown");
                        ViewUtils.setVisible(divider,true);
                    }
                }
                }
            }



        }
        RoomDialogSeftBinding binding1 = this.binding;
        if(binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            // Each listener gets this dialog and an int of 1 or 2. What a tap does is decided by
            // the listener classes, not by this method.
            binding1.tvMic.setOnClickListener(new RelationClickListener(this,2));
        }




        RoomDialogSeftBinding binding2 = this.binding;
        if(binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            binding2.tvRank.setOnClickListener(new RankActionListener(this,2));
        }


        RoomDialogSeftBinding binding3 = this.binding;
        if(binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            binding3.tvCharmRank.setOnClickListener(new CharmRankActionListener(this,1));
        }


        RoomDialogSeftBinding binding4 = this.binding;
        if(binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            // The countdown view is paired with GuardianRankActionListener and the recount view
            // below with SeatClickListener.
            binding4.tvCountDown.setOnClickListener(new GuardianRankActionListener(this,1));
        }


        RoomDialogSeftBinding binding5 = this.binding;
        if(binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else{
            binding5.tvRecount.setOnClickListener(new SeatClickListener(this,2));
        }


    }

    /**
     * Stores all five values. The other two constructors delegate here with showRecount false; the
     * no-argument form also passes null room info and a null callback.
     */
    public SelfDialog(RoomInfoBean roomInfo,int micStatus,int seatIndex,boolean showRecount,Function1<? super String, Unit> callback) {
        this.roomInfo = roomInfo;
        this.micStatus = micStatus;
        this.seatIndex = seatIndex;
        this.showRecount = showRecount;
        this.callback = callback;
    }

}

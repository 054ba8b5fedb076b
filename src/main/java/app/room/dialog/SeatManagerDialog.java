/*
 * Builds the bottom sheet of actions for a user on a room seat, showing or hiding rows according
 * to who is viewing and whom they act on. Visibility and labels are decided once in onViewCreated
 * from several inputs: RoomManager's shared instance (whether the current user owns the room, and
 * whether the target user is the owner), the constructor flags isManager and micBanned, and the
 * room's service type. onCreate builds the RoomCommonRepository and onCreateView stores the
 * binding, both before onViewCreated reads them. The last step wires a click handler onto every
 * row.
 */
package app.room.dialog;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.mine.shop.ClickActionListener;
import app.mine.shop.MineShopClickListener;
import app.mine.shop.MultiClickListener;
import app.moments.click.BindingInflater;
import app.room.gift.RoomManager;
import app.ui.click.ClickDispatcher;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import databinding.SeatManagerBinding;

import home.recommend.RecommendFooterClickListener;
import home.recommend.RecommendHeaderClickListener;
import home.recommend.RecommendItemClickListener;
import home.recommend.RecommendTabClickListener;

import views.ViewUtils;

public final class SeatManagerDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be non-null, because onViewCreated reads its service type without a check.
     */
    public final RoomInfoBean roomInfo;
    /**
     * seatIndex is the seat this sheet acts on and userId is the user sitting there; onViewCreated
     * compares userId against the room owner.
     */
    public final int seatIndex;
    public final int userId;
    public SeatManagerBinding binding;
    /**
     * Whether the target user is a room manager. It decides the set-manager label and, unless the
     * viewer is the owner, whether the ban and kick rows appear.
     */
    public final boolean isManager;
    /**
     * Whether the target's mic is currently banned; it only chooses the ban row's label.
     */
    public final boolean micBanned;
    /**
     * Seat callback taking a SeatBean; it is not null-checked here.
     */
    public final Function1<? super SeatBean, Unit> onSeatAction;
    /**
     * Created in onCreate from the fragment's context, so it exists before any view callback runs.
     */
    public RoomCommonRepository repository;

    /**
     * Only seatBean is rejected when null; roomInfo and the callback are taken unchecked.
     */
    public SeatManagerDialog(RoomInfoBean roomInfo, int userId, int seatIndex, SeatBean seatBean, boolean isManager, boolean micBanned, Function1 onSeatAction) {
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        this.roomInfo = roomInfo;
        this.seatIndex = seatIndex;
        this.userId = userId;
        this.isManager = isManager;
        this.micBanned = micBanned;
        this.onSeatAction = onSeatAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle is called before the dialog is built, as DialogFragment requires.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The repository takes the fragment's context, which requireContext supplies once onCreate
        // runs.
        this.repository = new RoomCommonRepository(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SeatManagerBinding inflate = (SeatManagerBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater,
                R.layout.room_dialog_onseat_manager, viewGroup, "inflate(inflater, R.layo…anager, container, false)");
        // Stored for onViewCreated, which reads it for every row below.
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only delegates to the framework after the Kotlin non-null check on the dialog.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only the room owner sees the set-manager row. For everyone else the row is hidden, along
        // with its paired view vSetManager.
        if (RoomManager.instanceHolder.getInstance().isSelfOwner()) {
            SeatManagerBinding binding = this.binding;
            // Each read of binding throws UninitializedPropertyAccessException if onCreateView has
            // not assigned it, and the check is repeated before every use.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSetManager");
            ViewUtils.setVisible((View) textView, true);
            SeatManagerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // vSetManager is shown together with tvSetManager so the pair always matches.
            View view2 = binding2.vSetManager;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.vSetManager");
            ViewUtils.setVisible(view2, true);
        } else {
            SeatManagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = binding3.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSetManager");
            ViewUtils.setVisible((View) textView2, false);
            SeatManagerBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = binding4.vSetManager;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.vSetManager");
            ViewUtils.setVisible(view3, false);
        }
        // A manager's mic and seat may only be handled by the room owner
        if (!this.isManager || RoomManager.instanceHolder.getInstance().isSelfOwner()) {
            // Cases: a viewer who is owner with a manager target gives !true || true = true, so
            // the rows show. A non-owner viewer with a manager target gives false || false, so
            // they are hidden. A target who is not a manager always shows them.
            SeatManagerBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For a permitted viewer, the ban-mic row, the kick-out row and both paired views are
            // all shown.
            TextView textView3 = binding5.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvBanMic");
            ViewUtils.setVisible((View) textView3, true);
            SeatManagerBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = binding6.vBanMic;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.vBanMic");
            ViewUtils.setVisible(view4, true);
            SeatManagerBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = binding7.tvKickout;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvKickout");
            ViewUtils.setVisible((View) textView4, true);
            SeatManagerBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = binding8.vKickout;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.vKickout");
            ViewUtils.setVisible(view5, true);
        } else {
            // The ban-mic and kick-out rows and their paired views are hidden together, so neither
            // half of a pair is left showing.
            SeatManagerBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView5 = binding9.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvBanMic");
            ViewUtils.setVisible((View) textView5, false);
            SeatManagerBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view6 = binding10.vBanMic;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.vBanMic");
            ViewUtils.setVisible(view6, false);
            SeatManagerBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView6 = binding11.tvKickout;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvKickout");
            ViewUtils.setVisible((View) textView6, false);
            SeatManagerBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view7 = binding12.vKickout;
            Intrinsics.checkNotNullExpressionValue(view7, "binding.vKickout");
            ViewUtils.setVisible(view7, false);
        }
        // When the seated user is the room owner, the leave-seat row is removed. For anyone else
        // the row keeps whatever visibility the layout gives it.
        if (RoomManager.instanceHolder.getInstance().isOwner(this.userId)) {
            SeatManagerBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView7 = binding13.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvLeaveSeat");
            // Both tvLeaveSeat and vLeaveSeat are hidden, so no part of that row remains.
            ViewUtils.setVisible((View) textView7, false);
            SeatManagerBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view8 = binding14.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(view8, "binding.vLeaveSeat");
            ViewUtils.setVisible(view8, false);
        }
        // The ban row's text is one of two fixed labels picked by micBanned. The row and its
        // handler stay the same either way.
        if (this.micBanned) {
            SeatManagerBinding binding15 = this.binding;
            if (binding15 != null) {
                binding15.tvBanMic.setText("开麦");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SeatManagerBinding binding16 = this.binding;
            if (binding16 != null) {
                binding16.tvBanMic.setText("禁麦");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Likewise, isManager picks the set-manager label, whether or not the row is visible.
        if (this.isManager) {
            SeatManagerBinding binding17 = this.binding;
            if (binding17 != null) {
                binding17.tvSetManager.setText("取消管理");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SeatManagerBinding binding18 = this.binding;
            if (binding18 != null) {
                binding18.tvSetManager.setText("设为管理");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Service type 1 hides the recount row. Any other value, such as 0 or 2, leaves it as the
        // layout sets it.
        if (this.roomInfo.getService_type() == 1) {
            SeatManagerBinding binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView8 = binding19.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvRecount");
            ViewUtils.setVisible((View) textView8, false);
        }
        // Handlers are attached to every row, hidden ones included; each handler gets this dialog
        // and a type code.
        SeatManagerBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // multiActionView, itemActionView and headerActionView are wired here but never shown or
        // hidden above, so they keep the layout's own visibility.
        binding20.multiActionView.setOnClickListener(new MultiClickListener(this, 2));
        SeatManagerBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.tvLeaveSeat.setOnClickListener(new ClickActionListener(this, 2));
        SeatManagerBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding22.tvKickout.setOnClickListener(new MineShopClickListener(this, 2));
        SeatManagerBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding23.tvBanMic.setOnClickListener(new ClickDispatcher(this, 4));
        SeatManagerBinding binding24 = this.binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding24.itemActionView.setOnClickListener(new RecommendItemClickListener(this, 3));
        SeatManagerBinding binding25 = this.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding25.tvSetManager.setOnClickListener(new RecommendTabClickListener(this, 2));
        SeatManagerBinding binding26 = this.binding;
        if (binding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding26.headerActionView.setOnClickListener(new RecommendHeaderClickListener(this, 3));
        SeatManagerBinding binding27 = this.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding27.tvRecount.setOnClickListener(new RecommendFooterClickListener(this, 4));
    }

    /**
     * Function that takes one number. The value is cast to Number, so any other type throws
     * ClassCastException, and the result is otherwise not used. Calling the function dismisses the
     * owning dialog and returns Unit.
     */
    public static final class SeatDismissAction extends Lambda implements Function1 {

        public final SeatManagerDialog owner;

        public SeatDismissAction(SeatManagerDialog seatManagerDialog) {
            super(1);
            this.owner = seatManagerDialog;
        }

        @Override
        public final Object invoke(Object obj) {
            ((Number) obj).intValue();
            // dismiss closes this bottom sheet; the argument's value does not change what happens.
            owner.dismiss();
            return Unit.INSTANCE;
        }
    }
}

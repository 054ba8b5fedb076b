/*
 * Full-screen dialog that confirms a purchase and shows how many singing chances came with it.
 * onCreate applies the style and builds a RoomCommonRepository from the attached context, and
 * onCreateView inflates and stores the binding. onViewCreated wires the action and share buttons,
 * writes count into two text views, and schedules a DeferredDialogAction that runs two seconds
 * later. The binding must be set by onCreateView before onViewCreated runs; otherwise each access
 * throws UninitializedPropertyAccessException.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.tjldxq.star.R;

import app.audio.panel.GuardianClickListener;
import app.audio.panel.PanelClickListener;
import app.moments.click.BindingInflater;
import databinding.GamePurchaseBinding;

public final class GamePurchaseSuccessDialog extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public GamePurchaseBinding binding;
    /**
     * count is the number shown in both texts. For example, count 3 gives "x 3" in countText and
     * "x3" inside the message.
     */
    public final int count;

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        // requireContext throws IllegalStateException when the fragment is not attached; onCreate
        // runs after attachment, so a context exists here.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new RoomCommonRepository(requireContext);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GamePurchaseBinding inflate = (GamePurchaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_purchase_success, container, "inflate(inflater, R.layo…uccess, container, false)");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GamePurchaseBinding gamePurchaseBinding = this.binding;
        if (gamePurchaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons get listeners from app.audio.panel, each built from this dialog and an
        // integer.
        GuardianClickListener loveClickListener = new GuardianClickListener(this, 2);
        gamePurchaseBinding.actionButton.setOnClickListener(loveClickListener);
        GamePurchaseBinding gamePurchaseBinding2 = this.binding;
        if (gamePurchaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PanelClickListener panelClickListener = new PanelClickListener(this, 1);
        gamePurchaseBinding2.shareButton.setOnClickListener(panelClickListener);
        GamePurchaseBinding gamePurchaseBinding3 = this.binding;
        if (gamePurchaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // There is a space after the x here but none in the message below, so count 5 shows "x 5"
        // and "x5".
        gamePurchaseBinding3.countText.setText("x " + this.count);
        GamePurchaseBinding gamePurchaseBinding4 = this.binding;
        if (gamePurchaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gamePurchaseBinding4.messageText.setText("赠送 x" + this.count + " 次唱歌机会");
        GamePurchaseBinding gamePurchaseBinding5 = this.binding;
        if (gamePurchaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The deferred action is built with this dialog and 0. It is queued on countText's handler
        // and runs on the UI thread after 2000 ms.
        gamePurchaseBinding5.countText.postDelayed(new DeferredDialogAction(this, 0), 2000L);
    }

    public GamePurchaseSuccessDialog(int count) {
        this.count = count;
    }
}

/*
 * Shows a dialog listing a Redemption's gifts in a grid, with two buttons below. onCreate sets the
 * dialog style, and onCreateView inflates and stores the binding. onViewCreated copies the gift
 * list, configures the RecyclerView when there is at least one gift, and attaches the button
 * listeners. A null redemption, null list or empty list leaves the grid with no layout manager or
 * adapter, but the buttons are still wired.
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
import androidx.recyclerview.widget.GridLayoutManager;

import cn.tjldxq.star.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.room.adapter.GiftListAdapter;
import app.room.api.RoomApiService;
import callbacks.FirstButtonClickListener;
import databinding.RoomDialogGameBoxObtainBinding;
import entrypoint.RetrofitEntryPoint;
import events.SecondButtonClickListener;

public final class RedemptionDialog extends DialogFragment {
    /**
     * Assigned in onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public RoomDialogGameBoxObtainBinding binding;
    /**
     * May be null; onViewCreated treats that like an empty gift list.
     */
    public final Redemption redemption;

    public RedemptionDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        RoomApiService api = ((RetrofitEntryPoint) dagger.hilt.android.EntryPointAccessors.fromApplication(context, RetrofitEntryPoint.class)).retrofit().create(RoomApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoomDialogGameBoxObtainBinding inflate = (RoomDialogGameBoxObtainBinding) app.moments.click.BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_game_box_obtain, container, "inflate(inflater, R.layo\u2026obtain, container, false)");
        this.binding = inflate;
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        List<Redemption.Gift> list = null;
        Redemption redemption = this.redemption;
        // Works on a copy of the redemption's list, and the adapter below receives its own second
        // copy. Later changes to the source list therefore do not reach the grid.
        ArrayList gifts = (redemption == null || (list = redemption.getGift_list()) == null) ? null : new ArrayList((Collection) list);
        if (!(gifts == null || gifts.isEmpty())) {
            // Columns equal the gift count capped at 3: 2 gifts give 2 columns, and 7 gifts give 3
            // columns spread over 3 rows.
            int size = gifts.size() < 3 ? gifts.size() : 3;
            RoomDialogGameBoxObtainBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layoutBinding.rvGift.setLayoutManager(new GridLayoutManager(getContext(), size));
            // The spacing values are given in dp and converted to pixels for the screen density;
            // the decoration receives the same column count as the layout manager.
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(size, com.blankj.utilcode.util.SizeUtils.dp2px(15.0f), com.blankj.utilcode.util.SizeUtils.dp2px(15.0f), com.blankj.utilcode.util.SizeUtils.dp2px(4.0f));
            RoomDialogGameBoxObtainBinding decorationBinding = this.binding;
            if (decorationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            decorationBinding.rvGift.addItemDecoration(decoration);
            RoomDialogGameBoxObtainBinding adapterBinding = this.binding;
            if (adapterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GiftListAdapter giftAdapter = new GiftListAdapter(new ArrayList(gifts));
            adapterBinding.rvGift.setAdapter(giftAdapter);
        }
        RoomDialogGameBoxObtainBinding firstButtonBinding = this.binding;
        if (firstButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons are wired whether or not any gifts were shown.
        firstButtonBinding.firstButton.setOnClickListener(new FirstButtonClickListener(this, 3));
        RoomDialogGameBoxObtainBinding secondButtonBinding = this.binding;
        if (secondButtonBinding != null) {
            secondButtonBinding.secondButton.setOnClickListener(new SecondButtonClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Dialog fragment that lists the gifts of a RaffleBean and shows their total diamond value; it is
 * built through Factory.create or the constructor, both of which reject a null bean. onCreateView
 * drops the title bar, applies a window background through WindowUtils and inflates the layout
 * into binding. onViewCreated fills the list, posts the auto-scroll task for three seconds later
 * and wires the list and close clicks. onDestroy removes that pending task from the list view.
 * binding is set only in onCreateView, so the later callbacks throw if it is still unset.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import databinding.RaffleBinding;

import app.mine.guild.GuildClickListener;
import app.room.adapter.GiftListAdapter;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.RaffleBean;


import click.ActivityClickListener;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;


import listeners.WindowUtils;

public final class RaffleDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final class Factory {
        public static RaffleDialog create(RaffleBean refBean) {
            Intrinsics.checkNotNullParameter(refBean, "refBean");
            return new RaffleDialog(refBean);
        }
    }

    public final RaffleBean raffle;
    /**
     * Created once per dialog so that the very instance posted in onViewCreated can be removed
     * again in onDestroy.
     */
    public final RaffleAutoScrollTask autoScrollTask;
    public RaffleBinding binding;

    public RaffleDialog(RaffleBean refBean) {
        super();
        Intrinsics.checkNotNullParameter(refBean, "refBean");
        this.raffle = refBean;
        this.autoScrollTask = new RaffleAutoScrollTask(this, 4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before the content view
            // is added.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }
        ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.room_dialog_box_obtain, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo…obtain, container, false)");
        this.binding = (RaffleBinding) dataBinding;
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RaffleBinding raffleBinding = this.binding;
        if (raffleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Pending callbacks are removed by identity, which is why the same autoScrollTask instance
        // is used for both posting and removing.
        raffleBinding.rvGift.removeCallbacks(this.autoScrollTask);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // The gift list is copied into a new ArrayList, so the adapter holds its own list; a null
        // gift_list throws a NullPointerException here.
        ArrayList giftList = new ArrayList((Collection) this.raffle.getGift_list());
        RaffleBinding raffleBinding = this.binding;
        if (raffleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        raffleBinding.rvGift.setAdapter(new GiftListAdapter(giftList));
        RaffleBinding raffleBinding2 = this.binding;
        if (raffleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The first auto-scroll step runs 3000 ms after the view is created.
        raffleBinding2.rvGift.postDelayed(this.autoScrollTask, 3000);
        RaffleBinding raffleBinding3 = this.binding;
        if (raffleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        raffleBinding3.rvGift.setOnClickListener(new GuildClickListener(this, 1));
        RaffleBinding raffleBinding4 = this.binding;
        if (raffleBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        raffleBinding4.tvClose.setOnClickListener(new ActivityClickListener(this, 1));
        RaffleBinding raffleBinding5 = this.binding;
        if (raffleBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The diamond value goes into the label unformatted, e.g. 520 gives 总价值:520钻石.
        raffleBinding5.tvTotal.setText("总价值:" + this.raffle.getDiamond() + "钻石");
    }
}

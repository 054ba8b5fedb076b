/*
 * Horizontal six-row sticker grid that loads its stickers in the background and forwards taps. The
 * constructor inflates the layout and wires a StickerAdapter whose item callback reads
 * onItemClickListener at tap time, so setOnItemClick can be called before or after inflation.
 * onFinishInflate makes sure the UserDataManager instance exists, starts LoadStickersCoroutine on
 * the IO dispatcher, and posts the delivered Stickers back to the view's thread through a
 * MultiTaskRunnable.
 */
package com.star.cosmo.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.UserDataManager;
import app.sticker.LoadStickersCoroutine;

import cn.tjldxq.star.R;

import com.star.cosmo.common.bean.Stickers;

import app.common.base.OnItemClickListener;

import app.payment.MultiTaskRunnable;

import app.adapter.StickerAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutine.CoroutineUtils;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StickerView extends FrameLayout {

    @Nullable
    public OnItemClickListener onItemClickListener;

    public final StickerAdapter stickerAdapter;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        UserDataManager.Companion companion = UserDataManager.Companion;
        UserDataManager userDataManager = UserDataManager.instance;
        // Creates the shared instance, under the companion's lock, only when none exists yet.
        if (userDataManager == null) {
            synchronized (companion) {
                userDataManager = new UserDataManager();
                UserDataManager.instance = userDataManager;
            }
        }
        // The coroutine runs on Dispatchers.IO, so its callback does not touch views directly and
        // posts instead.
        CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0,
                new LoadStickersCoroutine(userDataManager, new Function1<Stickers, Unit>() {
                    @Override
                    public Unit invoke(final Stickers stickers) {
                        View view = StickerView.this;
                        // post queues the runnable on the UI thread, carrying this view and the
                        // loaded stickers.
                        view.post(new MultiTaskRunnable(view, 1, stickers));
                        return Unit.INSTANCE;
                    }
                }, null), 3);
    }

    public final void setOnItemClick(@NonNull OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.common_sticker_layout, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // With HORIZONTAL orientation the span count 6 sets rows, not columns, so items fill six
        // rows and scroll sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6, RecyclerView.HORIZONTAL, false));

        stickerAdapter = new StickerAdapter(context, new ArrayList<>(), new Function1<Stickers.Sticker, Unit>() {
            @Override
            public Unit invoke(Stickers.Sticker sticker) {
                // A null listener means the tap is dropped.
                OnItemClickListener listener = StickerView.this.onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(sticker);
                }
                return Unit.INSTANCE;
            }
        });
        recyclerView.setAdapter(stickerAdapter);
    }
}

/*
 * Bubble popup listing fixed quantity choices. Each of its seven rows is a click target, and a tap
 * passes that row's count string to the stored callback.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.View;

import cn.tjldxq.star.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import moments.GameBoxDialogCallback;

public class NumSelectPopup extends BubbleAttachPopupView implements View.OnClickListener {
    protected NumSelectPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_num_select_popup;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The home_transparent color resource becomes the bubble background.
        setBubbleBgColor(getContext().getResources().getColor(R.color.home_transparent));
        findViewById(R.id.ll).setOnClickListener(this);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll6).setOnClickListener(this);
        findViewById(R.id.ll10).setOnClickListener(this);
        findViewById(R.id.ll66).setOnClickListener(this);
        findViewById(R.id.ll99).setOnClickListener(this);
    }

    /**
     * Must be set through setCallback before any row is tapped, and must implement
     * GameBoxDialogCallback, because onClick casts it to that type.
     */
    public Callback callback;

    /**
     * Declares no methods; onClick calls select through the GameBoxDialogCallback cast instead.
     */
    public interface Callback {

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Each row id maps to one fixed string; for example, tapping ll66 calls select("66"). A
        // view with any other id is ignored.
        if (id == R.id.ll) {
            ((GameBoxDialogCallback) callback).select("");
        } else if (id == R.id.ll1) {
            ((GameBoxDialogCallback) callback).select("1");
        } else if (id == R.id.ll3) {
            ((GameBoxDialogCallback) callback).select("3");
        } else if (id == R.id.ll6) {
            ((GameBoxDialogCallback) callback).select("6");
        } else if (id == R.id.ll10) {
            ((GameBoxDialogCallback) callback).select("10");
        } else if (id == R.id.ll66) {
            ((GameBoxDialogCallback) callback).select("66");
        } else if (id == R.id.ll99) {
            ((GameBoxDialogCallback) callback).select("99");
        }
    }
}

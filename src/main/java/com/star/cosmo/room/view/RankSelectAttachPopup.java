package com.star.cosmo.room.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import cn.tjldxq.star.R;

/** The rank pages' period picker: 今日 (2), 本周 (3), 本月 (4), 昨日 (5); a pick goes to the listener. */
public final class RankSelectAttachPopup extends AttachPopupView {
    /** Told which period was picked. */
    public interface OnSelectListener {
        void onClick(int period);
    }

    public OnSelectListener listener;

    public RankSelectAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.room_popup_rank_select;
    }

    @Override
    protected void onCreate() {
        pick(R.id.tv_today, 2);
        pick(R.id.tv_week, 3);
        pick(R.id.tv_month, 4);
        pick(R.id.tv_yesterday, 5);
    }

    private void pick(int viewId, int period) {
        View view = findViewById(viewId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(period);
            }
        });
    }
}

package com.star.cosmo.room.view.drawer;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.bean.PartyListBean;

/**
 * The room's side drawer: the mixer, the gift-effect switch, the debug features and leaving the
 * room, each reported to the drawer's action listener. The close, button and action listeners are
 * set by the screens that open it and run from their own buttons' click listeners.
 */
public class ListDrawerPopupView extends BasePopupView {
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;

    /** What the drawer's rows do. */
    public interface OnDrawerActionListener {
        void onMixerClick();

        void onGiftEffectClick();

        void onRoomClick(PartyListBean.Room room);

        void onDebugFeatureClick();

        void onExitClick();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public interface ActionListener {
        void onAction();
    }

    public final OnDrawerActionListener drawerActionListener;
    public OnCloseListener closeListener;
    public OnButtonClickListener buttonClickListener;
    public ActionListener actionListener;

    public ListDrawerPopupView(Context context, OnDrawerActionListener drawerActionListener) {
        super(context);
        this.drawerActionListener = drawerActionListener;
    }

    @Override
    protected void onCreate() {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.addView(row("调音台", () -> drawerActionListener.onMixerClick()));
        rows.addView(row("礼物特效", () -> drawerActionListener.onGiftEffectClick()));
        rows.addView(row("调试", () -> drawerActionListener.onDebugFeatureClick()));
        rows.addView(row("退出房间", () -> drawerActionListener.onExitClick()));
        addView(rows);
    }

    private TextView row(String text, Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setOnClickListener(v -> {
            action.run();
            dismiss();
        });
        return view;
    }
}

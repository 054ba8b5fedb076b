/*
 * Builds its content in code: onCreate adds one text row per NUMBERS entry, in array order, to a
 * vertical layout inside the popup. Clicking a row passes that row's string to the current
 * callback, or does nothing while none is set.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

/** The gift panel's count picker, attached to the count view: each row reports its number. */
public class NumSelectAttachPopup extends AttachPopupView {
    public interface OnNumSelectListener {
        void numberSelected(String num);
    }

    /** The counts offered, largest first. */
    public static final String[] NUMBERS = {"1314", "520", "188", "66", "10", "1"};

    private OnNumSelectListener callback;

    public NumSelectAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnNumSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (String number : NUMBERS) {
            TextView row = new TextView(getContext());
            row.setText(number);
            // Each listener captures its own number and reads callback at click time, so
            // setCallback works before or after the popup is created.
            row.setOnClickListener(v -> {
                if (callback != null) {
                    callback.numberSelected(number);
                }
            });
            rows.addView(row);
        }
        addView(rows);
    }
}

// Stand-in for li-xiaojun's XPopup (com.lxj.xpopup, served only from JitPack): the centre popup
// with a title, a content text, an input with its hint, and a confirm listener given the input.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Builds its title, content, hinted input and a 确定 confirm text in code on first show, reading
 * those fields only then; confirming hands the input to inputConfirmListener, if set, and
 * dismisses.
 */
public class InputConfirmPopupView extends BasePopupView {
    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }

    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public OnInputConfirmListener inputConfirmListener;
    private EditText input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        input = new EditText(getContext());
        input.setHint(hint);
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(input.getText().toString());
            }
            dismiss();
        });
        box.addView(titleView);
        box.addView(contentView);
        box.addView(input);
        box.addView(confirm);
        addView(box);
    }
}

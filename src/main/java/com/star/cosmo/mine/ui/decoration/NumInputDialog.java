/*
 * Bottom sheet for typing a number. onCreate links the input field to its confirm button through a
 * text watcher, an editor-action listener and a click listener. setOnClick stores the callback,
 * which those listeners can reach through this dialog.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mine.shop.NumInputClickListener;
import app.mine.shop.NumInputEditorListener;

public final class NumInputDialog extends BottomPopupView {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until setOnClick is called; after that it holds the callback given there.
     */
    public Function1<? super String, Unit> onConfirmListener;

    protected NumInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_input_count_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView text = (TextView) findViewById(R.id.tv_confirm);
        EditText editText = (EditText) findViewById(R.id.et_input);
        editText.addTextChangedListener(new ConfirmTextWatcher(text));
        editText.setOnEditorActionListener(new NumInputEditorListener(this, editText));
        text.setOnClickListener(new NumInputClickListener(editText, text, this));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    public final void setOnClick(Function1<? super String, Unit> listener) {
        // Throws at once for a null listener, so this method never sets the field to null.
        Intrinsics.checkNotNullParameter(listener, "listener");
        onConfirmListener = listener;
    }
}

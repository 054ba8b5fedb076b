package com.star.cosmo.mine.ui.decoration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/** NumInputDialog's count field watcher: its button reads "确定" while a count is typed and "取消" while the field is empty. */
public final class ConfirmTextWatcher implements TextWatcher {
    public final TextView confirm;

    public ConfirmTextWatcher(TextView confirm) {
        this.confirm = confirm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        confirm.setText(s == null || s.length() == 0 ? "取消" : "确定");
    }
}

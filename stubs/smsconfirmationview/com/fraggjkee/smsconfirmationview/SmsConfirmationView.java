// Stand-in for fraggjkee's sms-confirmation-view (com.fraggjkee:sms-confirmation-view, not in Maven Central): a
// code input that reports each change and whether the code is complete (codeLength characters).
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class SmsConfirmationView extends EditText {
    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    public int codeLength = 4;
    private OnChangeListener listener;

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onCodeChange(s.toString(), s.length() >= codeLength);
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}

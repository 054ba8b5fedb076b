// Stand-in for fraggjkee's sms-confirmation-view (com.fraggjkee:sms-confirmation-view), which
// Maven Central does not serve: the code entry of the SMS verify screen. One digit field of
// codeLength characters stands for the row of single-digit boxes; enteredCode is what was typed.
// onChangeListener hears each change with the code so far and whether all codeLength digits are in.
package com.fraggjkee.smsconfirmationview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class SmsConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val codeLength = 6

    fun interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    var onChangeListener: OnChangeListener? = null

    /** The field the user types the code into. */
    val input: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                onChangeListener?.onCodeChange(code, code.length == codeLength)
            }
        })
    }

    var enteredCode: String
        get() = input.text.toString()
        set(value) = input.setText(value)
}

// Stand-in for fraggjkee's sms-confirmation-view (com.fraggjkee:sms-confirmation-view), which
// Maven Central does not serve: the code entry of the SMS verify screen and of the room password
// dialog. One digit field of codeLength characters (the layout's android:maxLength, else 6)
// stands for the row of single-digit boxes; enteredCode is what was typed, and the change
// listener hears every change with whether the code is complete.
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
    fun interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    val codeLength: Int = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6) ?: 6

    private var listener: OnChangeListener? = null

    /** The field the user types the code into. */
    val input: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                listener?.onCodeChange(s.toString(), s.length >= codeLength)
            }
        })
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var enteredCode: String
        get() = input.text.toString()
        set(value) = input.setText(value)

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }
}

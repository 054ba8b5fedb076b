// Stand-in for fraggjkee's sms-confirmation-view (com.fraggjkee:sms-confirmation-view), which
// Maven Central does not serve: the code entry of the SMS verify screen. One digit field of
// codeLength characters stands for the row of single-digit boxes; enteredCode is what was typed.
package com.fraggjkee.smsconfirmationview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class SmsConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val codeLength = 6

    /** The field the user types the code into. */
    val input: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var enteredCode: String
        get() = input.text.toString()
        set(value) = input.setText(value)
}

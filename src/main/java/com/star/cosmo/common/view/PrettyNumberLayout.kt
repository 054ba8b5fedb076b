package com.star.cosmo.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A user's number as "ID:number", marked as a pretty number when it is one. */
class PrettyNumberLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun bind(number: String?, pretty: Int) {
        text = if (pretty == 1) "靓号:$number" else "ID:$number"
    }
}

/*
 * Builds the page in code as a vertical layout with no layout file. It holds a back label wired to
 * NavClickListener case 2 and a title label, and nothing else on the page reacts.
 */
package com.star.cosmo.mine.ui.settings

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.di.HiltActivity
import app.personal.ui.NavClickListener
import com.alibaba.android.arouter.facade.annotation.Route

/** The real-name verification page (/module_mine/RealNameAuthenticationActivity); its back entry is NavClickListener case 2. */
@Route(path = "/module_mine/RealNameAuthenticationActivity")
class RealNameAuthenticationActivity : HiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "返回"
                // The listener gets the activity, not the label, because inside apply the bare
                // this refers to the TextView.
                setOnClickListener(NavClickListener(this@RealNameAuthenticationActivity, 2))
            })
            addView(TextView(context).apply { text = "实名认证" })
        })
    }
}

/*
 * Builds a minimal guild search page in code: a vertical layout with a back label and a title
 * label. The back label's click goes to MultiClickListener with this activity and case 2.
 */
package com.star.cosmo.mine.ui.settings

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.di.HiltActivity
import app.personal.ui.MultiClickListener
import com.alibaba.android.arouter.facade.annotation.Route

/** The guild search page (/module_mine/GuildSearchActivity); its back entry is MultiClickListener case 2. */
@Route(path = "/module_mine/GuildSearchActivity")
class GuildSearchActivity : HiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "返回"
                setOnClickListener(MultiClickListener(this@GuildSearchActivity, 2))
            })
            addView(TextView(context).apply { text = "搜索公会" })
        })
    }
}

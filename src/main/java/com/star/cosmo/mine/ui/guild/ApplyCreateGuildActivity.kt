package com.star.cosmo.mine.ui.guild

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.di.HiltActivity
import app.personal.ui.NavClickListener
import com.alibaba.android.arouter.facade.annotation.Route

/** The guild application page (/module_mine/ApplyCreateGuildActivity); its back entry is NavClickListener case 1. */
@Route(path = "/module_mine/ApplyCreateGuildActivity")
class ApplyCreateGuildActivity : HiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "返回"
                setOnClickListener(NavClickListener(this@ApplyCreateGuildActivity, 1))
            })
            addView(TextView(context).apply { text = "申请创建公会" })
        })
    }
}

package app.web.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.di.HiltActivity
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb

/**
 * The web screen (banners, report, contact us, more settings, rules, notices): its "url" extra in
 * AgentWeb's web view, which shares the cookies the token sync writes (CookieManager).
 */
@Route(path = "/module_web/WebActivity")
class WebActivity : HiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as WebActivityInjector).injectWebActivity()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity_web)
        AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayoutCompat>(R.id.web_container)!!, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }
}

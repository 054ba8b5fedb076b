package account.verify

import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.home.bean.BannerBean
import com.youth.banner.listener.OnBannerListener

/** A banner tap on a home page: navi type 1 opens the banner's web page; other types do nothing. */
class BannerClickListener(private val page: Any) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        val bean = data as? BannerBean ?: return
        if (bean.navi.type_id == 1) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", bean.navi.url).navigation()
        }
    }
}

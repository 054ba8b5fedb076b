/*
 * Click action that opens the in-app web route with RouteUrls.contactUsUrl as the "url" string
 * extra.
 */
package app.mine;

import android.view.View;

import app.config.RouteUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

public final class WebNavAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public WebNavAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        // requireActivity throws if the fragment is detached, so no navigation happens then.
        RouteNavigator.build("/module_web/WebActivity").withString("url", RouteUrls.contactUsUrl).navigation(this.$host.requireActivity());
        return Unit.INSTANCE;
    }
}

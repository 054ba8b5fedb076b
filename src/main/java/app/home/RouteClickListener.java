/*
 * On click, routeType 0 navigates through ARouter to the global rank activity path. Any other
 * routeType makes the click do nothing.
 */
package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouteClickListener implements View.OnClickListener {

    public final int routeType;

    public RouteClickListener(int routeType) {
        this.routeType = routeType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.routeType) {
            case 0:
                ARouter.getInstance().build("/module_room/GlobalRankActivity").navigation();
                break;
            default:
                break;
        }
    }
}

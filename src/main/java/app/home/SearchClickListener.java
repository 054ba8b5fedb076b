/*
 * Each click opens the search activity path through ARouter.
 */
package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/module_search/SearchActivity").navigation();
    }
}

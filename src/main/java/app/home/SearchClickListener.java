package app.home;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        e3.a_2.b().getClass();
        e3.a_2.a("/module_search/SearchActivity").navigation();
    }
}

/*
 * Inflates a LinearLayout layout with no parent and looks up its three child views once, in the
 * constructor, keeping them as public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/search_activity.xml: the keyword, the search button and the result rows. */
public final class SearchActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final LinearLayout llResults;

    /**
     * The findViewById results are not checked, so an absent id leaves the matching field null
     * instead of throwing as the bind-based bindings do.
     */
    private SearchActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        etSearch = rootView.findViewById(R.id.et_search);
        tvSearch = rootView.findViewById(R.id.tv_search);
        llResults = rootView.findViewById(R.id.ll_results);
    }

    public static SearchActivityBinding inflate(LayoutInflater inflater) {
        return new SearchActivityBinding((LinearLayout) inflater.inflate(R.layout.search_activity, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

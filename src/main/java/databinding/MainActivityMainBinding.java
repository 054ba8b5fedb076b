/*
 * Gives typed access to the main_activity_main layout: a FrameLayout container and four tab
 * TextViews. All of them are found once, when the binding is constructed. Lookups use plain
 * findViewById with no checks, so a missing id leaves that field null instead of making bind fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/main_activity_main.xml: the page container over the four bottom tabs. */
public final class MainActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout flContainer;
    public final TextView tabHome;
    public final TextView tabSquare;
    public final TextView tabMessage;
    public final TextView tabMine;

    /**
     * Private; bind is the only way in, and it casts the view first, so a root that is not a
     * LinearLayout throws ClassCastException before any lookup.
     */
    private MainActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        flContainer = rootView.findViewById(R.id.fl_container);
        tabHome = rootView.findViewById(R.id.tab_home);
        tabSquare = rootView.findViewById(R.id.tab_square);
        tabMessage = rootView.findViewById(R.id.tab_message);
        tabMine = rootView.findViewById(R.id.tab_mine);
    }

    public static MainActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent: the root has no container layout parameters and is attached
        // nowhere until the caller adds it.
        return bind(inflater.inflate(R.layout.main_activity_main, null, false));
    }

    public static MainActivityMainBinding bind(View view) {
        return new MainActivityMainBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

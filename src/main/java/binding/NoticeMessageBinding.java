/*
 * Inflates the notice screen and finds its views by id. Both inflate overloads end in bind, which
 * casts the root to LinearLayout and hands it to the private constructor; the constructor fills
 * every field from that root. The one-argument inflate is the no-parent, unattached form.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

import com.drake.statelayout.StateLayout;

/** Binding of res/layout/message_activity_notice.xml: the toolbar and title over the notices. */
public final class NoticeMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    private NoticeMessageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's subtree only; an id missing from the layout leaves its
        // field null.
        toolbar = rootView.findViewById(R.id.toolbar);
        titleView = rootView.findViewById(R.id.titleView);
        stateLayout = rootView.findViewById(R.id.stateLayout);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static NoticeMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false so that the returned view is the layout's own root
        // rather than the parent. It is added to parent by hand only when attach is true. With
        // attach false, a null parent is accepted.
        View view = inflater.inflate(R.layout.message_activity_notice, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The view must be the layout's top element and a LinearLayout; any other view makes this cast
     * throw ClassCastException.
     */
    public static NoticeMessageBinding bind(View view) {
        return new NoticeMessageBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

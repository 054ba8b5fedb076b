/*
 * Inflates message_fragment_main and collects its two entry texts, four tab texts and the page
 * container through plain findViewById calls in the private constructor. Unlike the other
 * bindings, no lookup is checked here. A missing ID leaves that field null instead of throwing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/message_fragment_main.xml: the messages tab's entries, page tabs and page. */
public final class MessageFragmentMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvNotice;
    public final TextView tvConversations;
    public final TextView tabOfficial;
    public final TextView tabLikes;
    public final TextView tabComments;
    public final TextView tabFollows;
    public final FrameLayout flPage;

    private MessageFragmentMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById also matches the root itself, and it returns null when no view in the tree
        // has the ID.
        tvNotice = rootView.findViewById(R.id.tvNotice);
        tvConversations = rootView.findViewById(R.id.tvConversations);
        tabOfficial = rootView.findViewById(R.id.tabOfficial);
        tabLikes = rootView.findViewById(R.id.tabLikes);
        tabComments = rootView.findViewById(R.id.tabComments);
        tabFollows = rootView.findViewById(R.id.tabFollows);
        flPage = rootView.findViewById(R.id.flPage);
    }

    public static MessageFragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When a parent is given, it only supplies layout params here; attaching is done by
        // addView below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.message_fragment_main, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MessageFragmentMainBinding bind(View view) {
        // The view passed in must be a LinearLayout, or the cast throws.
        return new MessageFragmentMainBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

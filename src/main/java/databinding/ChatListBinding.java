/*
 * Inflates message_chat_list and finds recyclerView and tvUnReadCount under its FrameLayout root
 * in the constructor. Unlike the bindings that check each view, nothing here is checked: a missing
 * ID leaves that field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/message_chat_list.xml: the official notices and their "new message" label. */
public final class ChatListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvUnReadCount;

    /**
     * findViewById searches the root's hierarchy. The fields are set once here and never changed.
     */
    private ChatListBinding(FrameLayout rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvUnReadCount = rootView.findViewById(R.id.tvUnReadCount);
    }

    public static ChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.message_chat_list, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChatListBinding bind(View view) {
        // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
        return new ChatListBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

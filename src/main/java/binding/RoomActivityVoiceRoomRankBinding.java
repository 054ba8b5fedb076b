/*
 * Inflates the voice room rank screen and finds its back button, tab row and page container by id
 * in the private constructor. The container is a FrameLayout, so the pages are views or fragments
 * that the caller places into it. getRoot returns the LinearLayout root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/room_activity_voice_room_rank.xml: back, the page tabs and the page container. */
public final class RoomActivityVoiceRoomRankBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llTabs;
    public final FrameLayout flContainer;

    private RoomActivityVoiceRoomRankBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        llTabs = rootView.findViewById(R.id.ll_tabs);
        flContainer = rootView.findViewById(R.id.fl_container);
    }

    public static RoomActivityVoiceRoomRankBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and unattached. The layout's top element must be a LinearLayout
        // or the cast throws, and the lookups then search only that root's subtree.
        return new RoomActivityVoiceRoomRankBinding((LinearLayout) inflater.inflate(R.layout.room_activity_voice_room_rank, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

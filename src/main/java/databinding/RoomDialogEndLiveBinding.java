/*
 * Holds the views of the ended-live summary dialog. The private constructor looks each view up
 * once by id from a LinearLayout root. inflate builds a new tree, bind wraps a tree that already
 * exists, and the mapper constructor wraps the root it is given. All three reach that same
 * constructor, so every path fills the fields the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.star.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of res/layout/room_dialog_end_live.xml: the summary of a live session that ended. */
public final class RoomDialogEndLiveBinding extends ViewDataBinding {
    public final LinearLayout rootView;
    public final TextView btnClose;
    public final TextView tvDuration;
    public final CircleImageView ivAvatar;
    public final TextView tvRoomName;
    public final TextView tvTotalCoin;
    public final TextView tvConsumeUserCount;
    public final TextView tvConsumerCount;
    public final TextView tvConsumeCount;
    public final TextView tvEnterUserCount;

    private RoomDialogEndLiveBinding(LinearLayout rootView) {
        super(rootView);
        this.rootView = rootView;
        // findViewById searches rootView and all its descendants; an id it does not find leaves
        // that field null, and no lookup here throws.
        btnClose = rootView.findViewById(R.id.btn_close);
        tvDuration = rootView.findViewById(R.id.tv_duration);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        tvRoomName = rootView.findViewById(R.id.tv_room_name);
        tvTotalCoin = rootView.findViewById(R.id.tv_total_coin);
        tvConsumeUserCount = rootView.findViewById(R.id.tv_consume_user_count);
        tvConsumerCount = rootView.findViewById(R.id.tv_consumer_count);
        tvConsumeCount = rootView.findViewById(R.id.tv_consume_count);
        tvEnterUserCount = rootView.findViewById(R.id.tv_enter_user_count);
    }

    /** The form the room module's DataBinderMapperImpl builds for this layout. */
    public RoomDialogEndLiveBinding(DataBindingComponent bindingComponent, View root) {
        // The component argument is not used; root must be a LinearLayout, or the cast throws
        // ClassCastException before any field is set.
        this((LinearLayout) root);
    }

    public static RoomDialogEndLiveBinding bind(View root) {
        return new RoomDialogEndLiveBinding((LinearLayout) root);
    }

    public static RoomDialogEndLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // attaching. The root is then added only when attach is true and parent is non-null, so
        // attach with a null parent returns it detached.
        View root = inflater.inflate(R.layout.room_dialog_end_live, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new RoomDialogEndLiveBinding((LinearLayout) root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

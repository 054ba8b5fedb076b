package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

/** Binding of res/layout/room_dialog_message.xml: the conversation list of ConversationListDialog. */
public final class MessageDialogBinding extends ViewDataBinding {
    public final RecyclerView rvList;

    private MessageDialogBinding(View root) {
        super(root);
        rvList = root.findViewById(R.id.rvList);
    }

    /** The form the room module's DataBinderMapperImpl builds for this layout. */
    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(root);
    }

    public static MessageDialogBinding bind(View view) {
        return new MessageDialogBinding(view);
    }
}

package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.tjldxq.star.R;

/**
 * Binding of res/layout/room_dialog_room_bg_edit.xml, which the room module's DataBinderMapperImpl maps; no
 * screen here inflates it and no code reads a view of it, so it binds only its root.
 */
public final class RoomDialogRoomBgEditBinding extends ViewDataBinding {
  public RoomDialogRoomBgEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(root);
  }

  @NonNull
  public static RoomDialogRoomBgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_bg_edit, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogRoomBgEditBinding bind(@NonNull View rootView) {
    return new RoomDialogRoomBgEditBinding(null, rootView);
  }
}

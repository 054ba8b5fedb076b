/*
 * Binds the game obtain dialog: a RecyclerView and two buttons inside a LinearLayout root, each
 * required. The mapper's constructor and the inflate methods both end in bind. bind looks the
 * three views up in order and throws NullPointerException naming the first absent id, so the
 * fields are non-null on every successful path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_dialog_game_obtain.xml. */
public final class RoomDialogGameObtainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Receives views bind has already found and stores them as given.
   */
  private RoomDialogGameObtainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView btnClose, @NonNull TextView btnConfirm) {
    super(rootView);
    this.recyclerView = recyclerView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogGameObtainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The component argument is unused. bind(root) also casts root to LinearLayout, so a root of
    // another type throws ClassCastException before any field is set.
    this(bind(root));
  }

  private RoomDialogGameObtainBinding(@NonNull RoomDialogGameObtainBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.recyclerView, bound.btnClose, bound.btnConfirm);
  }

  @NonNull
  public static RoomDialogGameObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGameObtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_obtain, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogGameObtainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the return with a single break; the code
    // after the block is reached only through such a break.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new RoomDialogGameObtainBinding((LinearLayout) rootView, recyclerView, btnClose, btnConfirm);
    }
    // If recycler_view is present and btn_close absent, id still holds R.id.btn_close and
    // btn_confirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

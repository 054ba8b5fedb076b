/*
 * Binds the three required views of the game box obtain dialog, a gift list and two buttons, under
 * a LinearLayout root. inflate goes through DataBindingUtil, whose mapper calls the public
 * constructor. That constructor runs bind on the root and copies the views out of the temporary
 * binding bind returns, so bind's checks run on every path.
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

/** Binding of res/layout/room_dialog_game_box_obtain.xml. */
public final class RoomDialogGameBoxObtainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  private RoomDialogGameBoxObtainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGift, @NonNull TextView firstButton, @NonNull TextView secondButton) {
    super(rootView);
    this.rvGift = rvGift;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogGameBoxObtainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bind(root) has to finish before this(...) can run, so it is passed as the argument; the
    // temporary binding it makes is dropped once its fields are copied.
    this(bind(root));
  }

  private RoomDialogGameBoxObtainBinding(@NonNull RoomDialogGameBoxObtainBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.rvGift, bound.firstButton, bound.secondButton);
  }

  @NonNull
  public static RoomDialogGameBoxObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGameBoxObtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box_obtain, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogGameBoxObtainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; findChildViewById searches the root's children and does not match rootView itself.
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new RoomDialogGameBoxObtainBinding((LinearLayout) rootView, rvGift, firstButton, secondButton);
    }
    // For example, with rv_gift found but first_button missing, id is R.id.first_button and the
    // message ends in that resource's id/first_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

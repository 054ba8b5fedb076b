/*
 * Holds the eight option text views of the kick-out duration dialog layout under a LinearLayout
 * root. The public constructor, reached through DataBindingUtil.inflate, runs bind on the root and
 * copies the eight views it found into a new instance. bind looks up first_option through
 * eighth_option in order and throws a NullPointerException naming the first one missing, so a
 * constructed binding has all eight fields set.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Binding of res/layout/room_dialog_kickout_time.xml. */
public final class RoomDialogKickoutTimeBinding extends ViewDataBinding {
  /**
   * All eight option fields are TextViews, so they are told apart only by the ID each is looked up
   * with in bind, not by type.
   */
  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final TextView fourthOption;

  @NonNull
  public final TextView fifthOption;

  @NonNull
  public final TextView sixthOption;

  @NonNull
  public final TextView seventhOption;

  @NonNull
  public final TextView eighthOption;

  /**
   * All eight arguments are TextViews. Swapping any two, here or at the call in bind, compiles but
   * silently exchanges the views those fields hold.
   */
  private RoomDialogKickoutTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView firstOption, @NonNull TextView secondOption, @NonNull TextView thirdOption, @NonNull TextView fourthOption, @NonNull TextView fifthOption, @NonNull TextView sixthOption, @NonNull TextView seventhOption, @NonNull TextView eighthOption) {
    super(rootView);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
    this.sixthOption = sixthOption;
    this.seventhOption = seventhOption;
    this.eighthOption = eighthOption;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogKickoutTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is not used. Only the root and options of the binding that bind returns are
    // kept.
    this(bind(root));
  }

  private RoomDialogKickoutTimeBinding(@NonNull RoomDialogKickoutTimeBinding bound) {
    // Copies the root and the eight options in the main constructor's parameter order.
    this((LinearLayout) bound.getRoot(), bound.firstOption, bound.secondOption, bound.thirdOption, bound.fourthOption, bound.fifthOption, bound.sixthOption, bound.seventhOption, bound.eighthOption);
  }

  @NonNull
  public static RoomDialogKickoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root stays detached until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogKickoutTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_time, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogKickoutTimeBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it names the missing view. For example, if
    // first_option through fourth_option are found and fifth_option is absent, the message names
    // fifth_option and sixth_option through eighth_option are never looked up.
    int id;
    missingId: {
      id = R.id.first_option;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.second_option;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.third_option;
      TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = R.id.fourth_option;
      TextView fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = R.id.fifth_option;
      TextView fifthOption = ViewBindings.findChildViewById(rootView, id);
      if (fifthOption == null) {
        break missingId;
      }

      id = R.id.sixth_option;
      TextView sixthOption = ViewBindings.findChildViewById(rootView, id);
      if (sixthOption == null) {
        break missingId;
      }

      id = R.id.seventh_option;
      TextView seventhOption = ViewBindings.findChildViewById(rootView, id);
      if (seventhOption == null) {
        break missingId;
      }

      id = R.id.eighth_option;
      TextView eighthOption = ViewBindings.findChildViewById(rootView, id);
      if (eighthOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RoomDialogKickoutTimeBinding((LinearLayout) rootView, firstOption, secondOption, thirdOption, fourthOption, fifthOption, sixthOption, seventhOption, eighthOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

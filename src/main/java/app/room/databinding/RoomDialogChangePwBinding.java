/*
 * Holds the two views of the change-password dialog layout under a LinearLayout root: an
 * SmsConfirmationView and a confirm text view. DataBindingUtil.inflate reaches the public
 * constructor, which runs bind and copies the two views it found. bind throws a
 * NullPointerException naming the first ID it cannot find, so both fields of a constructed binding
 * are set.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import android.view.View;

/** Binding of res/layout/room_dialog_change_pw.xml. */
public final class RoomDialogChangePwBinding extends ViewDataBinding {
  @NonNull
  public final SmsConfirmationView passwordInput;

  @NonNull
  public final TextView confirmButton;

  private RoomDialogChangePwBinding(@NonNull LinearLayout rootView, @NonNull SmsConfirmationView passwordInput, @NonNull TextView confirmButton) {
    super(rootView);
    this.passwordInput = passwordInput;
    this.confirmButton = confirmButton;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogChangePwBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is not used. The binding that bind builds is dropped after its root and two
    // views are copied.
    this(bind(root));
  }

  private RoomDialogChangePwBinding(@NonNull RoomDialogChangePwBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.passwordInput, bound.confirmButton);
  }

  @NonNull
  public static RoomDialogChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogChangePwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_change_pw, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogChangePwBinding bind(@NonNull View rootView) {
    int id;
    // id names whichever lookup failed. For example, with password_input found and confirm_button
    // absent, the message names confirm_button.
    missingId: {
      id = R.id.password_input;
      // The cast to SmsConfirmationView happens at this assignment. A view of another class with
      // this ID therefore throws ClassCastException instead of the missing-ID exception.
      SmsConfirmationView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RoomDialogChangePwBinding((LinearLayout) rootView, passwordInput, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

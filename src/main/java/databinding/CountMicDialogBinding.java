/*
 * Holds typed references to a count text view and a switch text view in a dialog whose root is a
 * LinearLayout. bind checks both IDs in order and throws, naming the first one that is absent.
 * Both inflate and the data-binding constructor end up with views found by bind.
 */
package databinding;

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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_dialog_mic_count.xml. */
public final class CountMicDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView switchButton;

  private CountMicDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView countText, @NonNull TextView switchButton) {
    super(rootView);
    this.countText = countText;
    this.switchButton = switchButton;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public CountMicDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding component is ignored. bind(root) finds both views, and the copy constructor
    // moves them into this object.
    this(bind(root));
  }

  private CountMicDialogBinding(@NonNull CountMicDialogBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.countText, bound.switchButton);
  }

  @NonNull
  public static CountMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountMicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false, as the one-argument overload passes, returns a
    // detached root with no parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_mic_count, parent, attachToParent);
  }

  @NonNull
  public static CountMicDialogBinding bind(@NonNull View rootView) {
    int id;
    // If count_text is missing, the switch_button lookup never runs, so the error names count_text
    // even when both views are absent.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      return new CountMicDialogBinding((LinearLayout) rootView, countText, switchButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a LinearLayout with two TextViews through the data binding base class.
 * inflate creates the view tree and passes it to bind, which finds both children by id and throws
 * when one is absent. The public two-argument constructor also calls bind, then copies the views
 * it found into a fresh instance through the private copying constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_dialog_screen_manager.xml. */
public final class ScreenManagerBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatSwitch;

  @NonNull
  public final TextView tvClearScreen;

  private ScreenManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChatSwitch, @NonNull TextView tvClearScreen) {
    super(rootView);
    this.rootView = rootView;
    this.tvChatSwitch = tvChatSwitch;
    this.tvClearScreen = tvClearScreen;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public ScreenManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bind(root) runs first, so a layout missing either view throws here and no half-filled
    // binding is made; the binding that bind returns only carries the views.
    this(bind(root));
  }

  private ScreenManagerBinding(@NonNull ScreenManagerBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.tvChatSwitch, bound.tvClearScreen);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while the
    // add happens below; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_dialog_screen_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_chat_switch;
      TextView tvChatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSwitch == null) {
        break missingId;
      }

      id = R.id.tv_clear_screen;
      TextView tvClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvClearScreen == null) {
        break missingId;
      }

      return new ScreenManagerBinding((LinearLayout) rootView, tvChatSwitch, tvClearScreen);
    }
    // Reached only by a break, when id still holds the first id whose lookup failed, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

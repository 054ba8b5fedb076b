/*
 * Gives the account-logoff screen typed access to its one required view, the logoff button.
 * inflate builds the tree from activity_logoff_account and passes it to bind. bind looks up the
 * button under the root, and the screen reads it together with the LinearLayout from getRoot.
 */
package account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/activity_logoff_account.xml. */
public final class ActivityLogoffAccountBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button logoffButton;

  private ActivityLogoffAccountBinding(@NonNull LinearLayout rootView, @NonNull Button logoffButton) {
    this.rootView = rootView;
    this.logoffButton = logoffButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the button is not found, control leaves the block with id still set. The code after it
    // names that id in the thrown exception.
    missingId: {
      id = R.id.logoff_button;
      Button logoffButton = ViewBindings.findChildViewById(rootView, id);
      if (logoffButton == null) {
        break missingId;
      }

      return new ActivityLogoffAccountBinding((LinearLayout) rootView, logoffButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

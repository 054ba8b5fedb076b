/*
 * Binds the new-mobile screen: a number box, a code box, and the send-code and bind buttons.
 * inflate creates the tree from activity_new_mobile and hands it to bind, which finds the four
 * required views in a fixed order. The screen then uses those fields and the LinearLayout root
 * from getRoot.
 */
package account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/activity_new_mobile.xml. */
public final class ActivityNewMobileBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final Button sendCodeButton;

  private ActivityNewMobileBinding(@NonNull LinearLayout rootView, @NonNull Button bindButton, @NonNull EditText codeEdit, @NonNull EditText inputNumber, @NonNull Button sendCodeButton) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.codeEdit = codeEdit;
    this.inputNumber = inputNumber;
    this.sendCodeButton = sendCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_new_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run bind_button, code_edit, input_number, send_code_button. The first one that
    // returns null breaks out with its id kept, so later views are not checked.
    missingId: {
      id = R.id.bind_button;
      Button bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      return new ActivityNewMobileBinding((LinearLayout) rootView, bindButton, codeEdit, inputNumber, sendCodeButton);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

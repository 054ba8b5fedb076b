/*
 * Binds the login-password screen: a back image, two AppCompatEditText boxes for the password and
 * its confirmation, a submit button and a tip text. inflate builds the tree from
 * activity_setting_login_password and passes it to bind. bind finds the five required views in a
 * fixed order and wraps them with the LinearLayout root, or throws naming the first one missing.
 */
package account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/activity_setting_login_password.xml. */
public final class ActivitySettingLoginPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatEditText confirmPasswordEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tipText;

  private ActivitySettingLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull AppCompatEditText confirmPasswordEdit, @NonNull AppCompatEditText passwordEdit, @NonNull Button submitButton, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.submitButton = submitButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is attached only by addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLoginPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is back_button, confirm_password_edit, password_edit, submit_button, tip_text.
    // When a view is missing, the break keeps its id, and only that first gap is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit;
      // The found view is typed as AppCompatEditText, so the layout must declare that widget type
      // (or a subclass) for this id.
      AppCompatEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ActivitySettingLoginPasswordBinding((LinearLayout) rootView, backButton, confirmPasswordEdit, passwordEdit, submitButton, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the missing view's resource name, for example one ending in id/tip_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the security-verification screen: a back image, the text showing the mobile, and the SMS
 * verify button. inflate builds the tree from activity_security_verification and passes it to
 * bind. bind resolves the three required views under the root or throws, naming the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/activity_security_verification.xml. */
public final class ActivitySecurityVerificationBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final Button smsVerifyButton;

  private ActivitySecurityVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView mobileText, @NonNull Button smsVerifyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mobileText = mobileText;
    this.smsVerifyButton = smsVerifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a null result breaks out with the missing view's id ready
    // for the message below.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.sms_verify_button;
      Button smsVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyButton == null) {
        break missingId;
      }

      return new ActivitySecurityVerificationBinding((LinearLayout) rootView, backButton, mobileText, smsVerifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so it never follows a successful lookup of all three views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

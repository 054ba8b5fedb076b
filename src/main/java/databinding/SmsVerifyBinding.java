/*
 * Gives typed access to a LinearLayout layout with seven child views: an ImageView, an
 * SmsConfirmationView, a LinearLayout, three TextViews and a Button. inflate builds the tree and
 * passes it to bind. bind looks each view up by id, throws if any is absent, and otherwise hands
 * them all to the private constructor. getRoot returns the LinearLayout it was given.
 */
package databinding;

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
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/sms_verify.xml. */
public final class SmsVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SmsConfirmationView codeInput;

  @NonNull
  public final LinearLayout countdownGroup;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView phoneText;

  /**
   * sendCodeButton is a TextView in the layout, not a Button, so only TextView members are
   * available on it.
   */
  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final Button verifyButton;

  private SmsVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull SmsConfirmationView codeInput, @NonNull LinearLayout countdownGroup, @NonNull TextView countdownText, @NonNull TextView phoneText, @NonNull TextView sendCodeButton, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeInput = codeInput;
    this.countdownGroup = countdownGroup;
    this.countdownText = countdownText;
    this.phoneText = phoneText;
    this.sendCodeButton = sendCodeButton;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from that parent, and
    // the explicit addView then attaches it; that requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.code_input;
      SmsConfirmationView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.countdown_group;
      // The variable's type sets the cast for each lookup, so a view of another class under that
      // id fails with a ClassCastException rather than the missing-view error.
      LinearLayout countdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countdownGroup == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new SmsVerifyBinding((LinearLayout) rootView, backButton, codeInput, countdownGroup, countdownText, phoneText, sendCodeButton, verifyButton);
    }
    // getResourceName returns the full package:type/entry name. A missing verify_button, searched
    // last after six successful lookups, gives a message ending in id/verify_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

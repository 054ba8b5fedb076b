/*
 * Holds typed references to a first-login form's gender images, birthday row and text, zodiac text
 * and confirm button, all under a LinearLayout root. As a plain ViewBinding, it lets inflate build
 * the view tree itself. bind then verifies the six IDs in order and throws NullPointerException
 * with the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Binding of res/layout/main_activity_first_login_info_select.xml: gender, birthday with zodiac sign, and the submit button. */
public final class FirstLoginInfoSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView boyImage;
  public final ImageView girlImage;
  public final LinearLayout birthdayPanel;
  public final TextView birthdayText;
  public final TextView zodiac;
  public final TextView btnConfirm;

  private FirstLoginInfoSelectBinding(LinearLayout rootView, ImageView boyImage, ImageView girlImage, LinearLayout birthdayPanel, TextView birthdayText, TextView zodiac, TextView btnConfirm) {
    this.rootView = rootView;
    this.boyImage = boyImage;
    this.girlImage = girlImage;
    this.birthdayPanel = birthdayPanel;
    this.birthdayText = birthdayText;
    this.zodiac = zodiac;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FirstLoginInfoSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FirstLoginInfoSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. The addView that
    // follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_first_login_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FirstLoginInfoSelectBinding bind(View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path with id still set to that view's ID.
    // A later missing view is therefore reported only once all earlier ones exist.
    missingId: {
      id = R.id.boy_image;
      ImageView boyImage = ViewBindings.findChildViewById(rootView, id);
      if (boyImage == null) {
        break missingId;
      }

      id = R.id.girl_image;
      ImageView girlImage = ViewBindings.findChildViewById(rootView, id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.birthday_panel;
      LinearLayout birthdayPanel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPanel == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.zodiac;
      TextView zodiac = ViewBindings.findChildViewById(rootView, id);
      if (zodiac == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // views were found.
      return new FirstLoginInfoSelectBinding((LinearLayout) rootView, boyImage, girlImage, birthdayPanel, birthdayText, zodiac, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

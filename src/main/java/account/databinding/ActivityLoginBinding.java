/*
 * Connects the login screen's layout to typed fields. inflate builds the view tree from
 * activity_login and passes it to bind, which looks up the five required child views by id and
 * stores them with the root. A screen calls inflate, or bind on a view it already has, then reads
 * the public fields and shows getRoot. When any required view is absent, bind throws rather than
 * return a partial binding.
 */
package account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/activity_login.xml. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final ViewPager2 loginViewPage;

  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final TextView rightTab;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView leftTab, @NonNull ViewPager2 loginViewPage, @NonNull CheckBox privacyCheck, @NonNull TextView rightTab) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.leftTab = leftTab;
    this.loginViewPage = loginViewPage;
    this.privacyCheck = privacyCheck;
    this.rightTab = rightTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; attaching happens in the
    // next step. That means attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching. When a view is missing, the break leaves id
    // holding that view's id, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.left_tab;
      TextView leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.login_view_page;
      ViewPager2 loginViewPage = ViewBindings.findChildViewById(rootView, id);
      if (loginViewPage == null) {
        break missingId;
      }

      id = R.id.privacy_check;
      CheckBox privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      id = R.id.right_tab;
      TextView rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, backgroundImage, leftTab, loginViewPage, privacyCheck, rightTab);
    }
    // Turns the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

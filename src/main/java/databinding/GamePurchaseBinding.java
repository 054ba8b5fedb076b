/*
 * Holds typed references to a purchase-result dialog's count text, message text, action button and
 * share button, all text views under a LinearLayout root. bind checks the four IDs in order and
 * throws on the first one missing. inflate goes through DataBindingUtil, and the data-binding
 * constructor reruns bind on the root and adopts the views it found.
 */
package databinding;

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
import android.view.View;

/** Binding of res/layout/room_dialog_game_purchase_success.xml. */
public final class GamePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Every argument comes from bind, which returns only after all four lookups succeed, so none is
   * null.
   */
  private GamePurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView countText, @NonNull TextView messageText, @NonNull TextView actionButton, @NonNull TextView shareButton) {
    super(rootView);
    this.countText = countText;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.shareButton = shareButton;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public GamePurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is unused. A missing view surfaces as the NullPointerException thrown by
    // bind.
    this(bind(root));
  }

  private GamePurchaseBinding(@NonNull GamePurchaseBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.countText, bound.messageText, bound.actionButton, bound.shareButton);
  }

  @NonNull
  public static GamePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil looks up the binding for this layout ID, and the generic result is cast to
    // this class on return.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_purchase_success, parent, attachToParent);
  }

  @NonNull
  public static GamePurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_button;
      // The variable is declared as TextView, so a view with this ID whose class is not a TextView
      // fails with ClassCastException at this assignment.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new GamePurchaseBinding((LinearLayout) rootView, countText, messageText, actionButton, shareButton);
    }
    // For example, if count_text and message_text exist but action_button does not, id is
    // R.id.action_button here and share_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

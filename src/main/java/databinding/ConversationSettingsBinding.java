/*
 * Holds typed references to a two-choice dialog whose root is a LinearLayout; each choice is a row
 * layout holding an image and a text option. bind looks the six views up in a fixed order and
 * throws on the first missing ID. inflate hands the layout ID to DataBindingUtil. The data-binding
 * constructor rebinds the given root and adopts the found views through the private copy
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/** Binding of res/layout/room_dialog_onseat_model.xml. */
public final class ConversationSettingsBinding extends ViewDataBinding {
  /**
   * The first row and its image and text come before the second row's three views, both in the
   * fields and in the lookup order of bind.
   */
  @NonNull
  public final LinearLayout layoutFirstMode;

  @NonNull
  public final ImageView ivFirstMode;

  @NonNull
  public final TextView optionOne;

  @NonNull
  public final LinearLayout layoutSecondMode;

  @NonNull
  public final ImageView ivSecondMode;

  @NonNull
  public final TextView optionTwo;

  /**
   * Only assigns fields. Every argument comes from a successful bind, so none is null here.
   */
  private ConversationSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFirstMode, @NonNull ImageView ivFirstMode, @NonNull TextView optionOne, @NonNull LinearLayout layoutSecondMode, @NonNull ImageView ivSecondMode, @NonNull TextView optionTwo) {
    super(rootView);
    this.layoutFirstMode = layoutFirstMode;
    this.ivFirstMode = ivFirstMode;
    this.optionOne = optionOne;
    this.layoutSecondMode = layoutSecondMode;
    this.ivSecondMode = ivSecondMode;
    this.optionTwo = optionTwo;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public ConversationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is not used. A missing view makes bind throw NullPointerException before
    // the copy constructor runs.
    this(bind(root));
  }

  private ConversationSettingsBinding(@NonNull ConversationSettingsBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.layoutFirstMode, bound.ivFirstMode, bound.optionOne, bound.layoutSecondMode, bound.ivSecondMode, bound.optionTwo);
  }

  @NonNull
  public static ConversationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, DataBindingUtil adds the inflated root to parent. With false,
    // parent only supplies layout params, and a null parent supplies none.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_onseat_model, parent, attachToParent);
  }

  @NonNull
  public static ConversationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view. The return is reached
    // only when all six views exist.
    missingId: {
      id = R.id.layout_first_mode;
      LinearLayout layoutFirstMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstMode == null) {
        break missingId;
      }

      id = R.id.iv_first_mode;
      ImageView ivFirstMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMode == null) {
        break missingId;
      }

      id = R.id.option_one;
      TextView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.layout_second_mode;
      LinearLayout layoutSecondMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondMode == null) {
        break missingId;
      }

      id = R.id.iv_second_mode;
      ImageView ivSecondMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondMode == null) {
        break missingId;
      }

      id = R.id.option_two;
      TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      return new ConversationSettingsBinding((LinearLayout) rootView, layoutFirstMode, ivFirstMode, optionOne, layoutSecondMode, ivSecondMode, optionTwo);
    }
    // For example, with layout_first_mode and iv_first_mode present but option_one missing, id is
    // R.id.option_one. The message then ends with a name such as package:id/option_one, and the
    // three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five option text views of a dialog whose root is a LinearLayout.
 * The bind method finds the views, checking each ID in a fixed order and throwing on the first one
 * that is absent. The inflate methods go through DataBindingUtil. The data-binding constructor
 * runs bind on the given root, then copies the views it found through the private copy
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_dialog_choose_time.xml. */
public final class ChooseTimeDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. bind never passes null, so every
   * field stays non-null for the life of the binding.
   */
  @NonNull
  public final TextView tvFifthOption;

  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvFourthOption;

  @NonNull
  public final TextView tvSecondOption;

  @NonNull
  public final TextView tvThirdOption;

  private ChooseTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFifthOption, @NonNull TextView tvFirstOption, @NonNull TextView tvFourthOption, @NonNull TextView tvSecondOption, @NonNull TextView tvThirdOption) {
    super(rootView);
    this.tvFifthOption = tvFifthOption;
    this.tvFirstOption = tvFirstOption;
    this.tvFourthOption = tvFourthOption;
    this.tvSecondOption = tvSecondOption;
    this.tvThirdOption = tvThirdOption;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public ChooseTimeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding component argument is unused. bind(root) builds a throwaway binding whose views
    // the copy constructor below takes over, so a missing view throws before this object's fields
    // are set.
    this(bind(root));
  }

  private ChooseTimeDialogBinding(@NonNull ChooseTimeDialogBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.tvFifthOption, bound.tvFirstOption, bound.tvFourthOption, bound.tvSecondOption, bound.tvThirdOption);
  }

  @NonNull
  public static ChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil picks the binding for this layout ID through the app's data-binding mapper.
    // The generic result is cast to this class on return.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_choose_time, parent, attachToParent);
  }

  @NonNull
  public static ChooseTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the missing ID. Reaching the return means all five views were found.
    missingId: {
      id = R.id.tv_fifth_option;
      // ViewBindings.findChildViewById searches only the children of the root and their
      // descendants. It returns null when the root is not a ViewGroup, so the root's own ID never
      // matches.
      TextView tvFifthOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthOption == null) {
        break missingId;
      }

      id = R.id.tv_first_option;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_fourth_option;
      TextView tvFourthOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthOption == null) {
        break missingId;
      }

      id = R.id.tv_second_option;
      TextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      id = R.id.tv_third_option;
      TextView tvThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdOption == null) {
        break missingId;
      }

      return new ChooseTimeDialogBinding((LinearLayout) rootView, tvFifthOption, tvFirstOption, tvFourthOption, tvSecondOption, tvThirdOption);
    }
    // For example, if tv_first_option is absent, the lookup stops there, after tv_fifth_option was
    // checked. getResourceName then yields a name of the form package:id/tv_first_option for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three option rows of room_mic_select_popup, each a TextView under a LinearLayout root.
 * bind finds them in first, second, third order and throws naming the first id missing. inflate
 * reaches the same bind through DataBindingUtil's mapper and the public constructor, so the three
 * fields are never null after construction.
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

/** Binding of res/layout/room_mic_select_popup.xml. */
public final class RoomMicSelectPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvSecondOption;

  @NonNull
  public final TextView tvThirdOption;

  /**
   * All three parameters are TextViews, so an order slip between bind and this constructor
   * compiles and swaps rows; keep both in first, second, third order.
   */
  private RoomMicSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirstOption, @NonNull TextView tvSecondOption, @NonNull TextView tvThirdOption) {
    super(rootView);
    this.tvFirstOption = tvFirstOption;
    this.tvSecondOption = tvSecondOption;
    this.tvThirdOption = tvThirdOption;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomMicSelectPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bind(root));
  }

  private RoomMicSelectPopupBinding(@NonNull RoomMicSelectPopupBinding bound) {
    // The temporary binding's root is the view bind was given and has already been cast once, so
    // this cast repeats a check that passed.
    this((LinearLayout) bound.getRoot(), bound.tvFirstOption, bound.tvSecondOption, bound.tvThirdOption);
  }

  @NonNull
  public static RoomMicSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_mic_select_popup, parent, attachToParent);
  }

  @NonNull
  public static RoomMicSelectPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_first_option;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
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

      return new RoomMicSelectPopupBinding((LinearLayout) rootView, tvFirstOption, tvSecondOption, tvThirdOption);
    }
    // If only tv_third_option is absent, id holds R.id.tv_third_option and the message ends in
    // id/tv_third_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

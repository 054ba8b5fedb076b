/*
 * Binds the relation time popup layout, a LinearLayout holding three option TextViews, as a
 * ViewDataBinding. DataBindingUtil inflates the layout and reaches the public constructor. That
 * constructor calls bind to resolve and check the options, then copies the result into the new
 * instance. bind succeeds only when option_1, option_2 and option_3 are all present, checked in
 * that order.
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

/** Binding of res/layout/room_relation_time_popup.xml. */
public final class RelationTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  private RelationTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3) {
    // The root is handed to the superclass, which provides getRoot for this class.
    super(rootView);
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RelationTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Any missing option makes bind throw here, so construction either yields all three views or
    // fails outright.
    this(bind(root));
  }

  private RelationTimeBinding(@NonNull RelationTimeBinding bound) {
    // Takes the three references from bind's binding, so both objects hold the same views, and
    // casts its root back to LinearLayout.
    this((LinearLayout) bound.getRoot(), bound.option1, bound.option2, bound.option3);
  }

  @NonNull
  public static RelationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil does the inflation and any attaching; attachToParent is passed on unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.room_relation_time_popup, parent, attachToParent);
  }

  @NonNull
  public static RelationTimeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the current lookup. If option_1 resolves but option_2 does not, the block
    // exits with id equal to R.id.option_2, and option_3 is never searched.
    missingId: {
      id = R.id.option_1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new RelationTimeBinding((LinearLayout) rootView, option1, option2, option3);
    }
    // Reached only through a break; getResourceName turns the stored ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

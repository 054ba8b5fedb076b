/*
 * Data-binding class for the mic relation dialog, holding four text views: the group, cp and
 * duration selectors and the submit button. inflate delegates to DataBindingUtil. Both bind and
 * the public two-argument constructor check that each of the four views exists, throw on the first
 * one missing, and store them on top of the ViewDataBinding root.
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

/** Binding of res/layout/room_dialog_mic_relation.xml. */
public final class MicRelationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupSelector;

  @NonNull
  public final TextView cpSelector;

  @NonNull
  public final TextView durationSelector;

  @NonNull
  public final TextView submitButton;

  private MicRelationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView groupSelector, @NonNull TextView cpSelector, @NonNull TextView durationSelector, @NonNull TextView submitButton) {
    super(rootView);
    this.groupSelector = groupSelector;
    this.cpSelector = cpSelector;
    this.durationSelector = durationSelector;
    this.submitButton = submitButton;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public MicRelationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Runs bind on the root first so the same missing-view checks apply. It then copies the views
    // out of that temporary binding into this one through the private copy constructor.
    this(bind(root));
  }

  private MicRelationDialogBinding(@NonNull MicRelationDialogBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.groupSelector, bound.cpSelector, bound.durationSelector, bound.submitButton);
  }

  @NonNull
  public static MicRelationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicRelationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil builds the instance through the binder mapper rather than through bind here,
    // and it attaches to parent itself when attachToParent is true.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_mic_relation, parent, attachToParent);
  }

  @NonNull
  public static MicRelationDialogBinding bind(@NonNull View rootView) {
    // id always holds the lookup just tried, so after any break it names the first view that was
    // not found. The return inside the block is the only way out without an exception.
    int id;
    missingId: {
      id = R.id.group_selector;
      TextView groupSelector = ViewBindings.findChildViewById(rootView, id);
      if (groupSelector == null) {
        break missingId;
      }

      id = R.id.cp_selector;
      TextView cpSelector = ViewBindings.findChildViewById(rootView, id);
      if (cpSelector == null) {
        break missingId;
      }

      id = R.id.duration_selector;
      TextView durationSelector = ViewBindings.findChildViewById(rootView, id);
      if (durationSelector == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new MicRelationDialogBinding((LinearLayout) rootView, groupSelector, cpSelector, durationSelector, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the relation result dialog layout, a LinearLayout with a heart image, two circular
 * avatars, their name labels, a value label, a result label and a close label, as a
 * ViewDataBinding. DataBindingUtil inflates the layout and creates the binding through the public
 * constructor. That constructor runs bind to find and check all eight views and then copies the
 * references into itself. bind constructs a binding only when every ID resolves. Otherwise it
 * throws with the resource name of the first absent view, so no instance ever holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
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

/** Binding of res/layout/room_dialog_relation_result.xml. */
public final class RelationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  /**
   * A CircleImageView, so bind's lookup for iv_left throws ClassCastException if the view with
   * that ID is a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivLeft;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final CircleImageView ivRight;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvClose;

  private RelationResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeart, @NonNull CircleImageView ivLeft, @NonNull TextView tvLeftName, @NonNull CircleImageView ivRight, @NonNull TextView tvRightName, @NonNull TextView tvValue, @NonNull TextView tvResult, @NonNull TextView tvClose) {
    // Gives the root to the superclass; getRoot comes from there, since no root field is declared
    // here.
    super(rootView);
    this.ivHeart = ivHeart;
    this.ivLeft = ivLeft;
    this.tvLeftName = tvLeftName;
    this.ivRight = ivRight;
    this.tvRightName = tvRightName;
    this.tvValue = tvValue;
    this.tvResult = tvResult;
    this.tvClose = tvClose;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RelationResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bind runs first, so a missing view throws from this constructor before any field of the new
    // object is set.
    this(bind(root));
  }

  private RelationResultBinding(@NonNull RelationResultBinding bound) {
    // Copies each reference from the temporary binding made by bind, so the two objects share the
    // same eight views. The root is cast back to LinearLayout for the private constructor.
    this((LinearLayout) bound.getRoot(), bound.ivHeart, bound.ivLeft, bound.tvLeftName, bound.ivRight, bound.tvRightName, bound.tvValue, bound.tvResult, bound.tvClose);
  }

  @NonNull
  public static RelationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation, optional attaching and binding all happen inside DataBindingUtil; attachToParent
    // is passed through as given.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_relation_result, parent, attachToParent);
  }

  @NonNull
  public static RelationResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, and a failed step breaks out with it. If iv_heart,
    // iv_left and tv_left_name resolve but iv_right does not, the error names iv_right, and the
    // four later IDs are skipped.
    missingId: {
      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_left;
      CircleImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.iv_right;
      CircleImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All eight views were found by this point. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new RelationResultBinding((LinearLayout) rootView, ivHeart, ivLeft, tvLeftName, ivRight, tvRightName, tvValue, tvResult, tvClose);
    }
    // Runs only after a break; getResourceName converts the stored ID into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

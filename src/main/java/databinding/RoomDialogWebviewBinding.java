/*
 * Binds a close icon and a LinearLayoutCompat container inside the LinearLayout root of
 * room_dialog_webview. bind requires both views, and the public constructor used by
 * DataBindingUtil's mapper delegates to it. Both fields are therefore non-null whenever an
 * instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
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

/** Binding of res/layout/room_dialog_webview.xml. */
public final class RoomDialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * webContainer is typed as LinearLayoutCompat, so the view at web_container must be one, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat webContainer;

  private RoomDialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayoutCompat webContainer) {
    super(rootView);
    this.ivClose = ivClose;
    this.webContainer = webContainer;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Runs the checked lookups on root and copies their results into this instance; the component
    // argument plays no part.
    this(bind(root));
  }

  private RoomDialogWebviewBinding(@NonNull RoomDialogWebviewBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.ivClose, bound.webContainer);
  }

  @NonNull
  public static RoomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id selects the mapper entry, which builds this class through its public
    // constructor.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_webview, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is searched first, so when both ids are absent the error names iv_close and
    // web_container is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayoutCompat webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new RoomDialogWebviewBinding((LinearLayout) rootView, ivClose, webContainer);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

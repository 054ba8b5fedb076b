/*
 * Binds two SwitchCompat toggles, ear monitor and mute all, in the LinearLayout root of
 * room_dialog_mixer. bind finds both or throws NullPointerException naming the absent id. Every
 * constructor path goes through bind, so both switches are set when construction returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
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

/** Binding of res/layout/room_dialog_mixer.xml. */
public final class RoomMixerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchEarMonitor;

  @NonNull
  public final SwitchCompat switchMuteAll;

  /**
   * Stores views already checked by bind; both share the SwitchCompat type, so their order must
   * match bind's.
   */
  private RoomMixerBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchEarMonitor, @NonNull SwitchCompat switchMuteAll) {
    super(rootView);
    this.switchEarMonitor = switchEarMonitor;
    this.switchMuteAll = switchMuteAll;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomMixerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Called by the mapper with the root DataBindingUtil inflated; the component argument is
    // unused.
    this(bind(root));
  }

  private RoomMixerBinding(@NonNull RoomMixerBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.switchEarMonitor, bound.switchMuteAll);
  }

  @NonNull
  public static RoomMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMixerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates room_dialog_mixer; when attachToParent is true and parent is non-null, the root is
    // added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_mixer, parent, attachToParent);
  }

  @NonNull
  public static RoomMixerBinding bind(@NonNull View rootView) {
    int id;
    // switch_ear_monitor is looked up first, so if both switches are absent only that id is
    // reported.
    missingId: {
      id = R.id.switch_ear_monitor;
      SwitchCompat switchEarMonitor = ViewBindings.findChildViewById(rootView, id);
      if (switchEarMonitor == null) {
        break missingId;
      }

      id = R.id.switch_mute_all;
      SwitchCompat switchMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (switchMuteAll == null) {
        break missingId;
      }

      return new RoomMixerBinding((LinearLayout) rootView, switchEarMonitor, switchMuteAll);
    }
    // id here is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

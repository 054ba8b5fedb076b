/*
 * Binds the room configuration dialog layout, a LinearLayout with thirteen TextView entries, as a
 * ViewDataBinding. DataBindingUtil inflates the layout and calls the public constructor. That
 * constructor runs bind to find and check every entry, then copies bind's references into itself.
 * bind resolves the thirteen IDs one after another, from tv_room_setting to tv_dissolve. It builds
 * a binding only when all are found, so no field is ever null. If one is absent, it throws a
 * NullPointerException carrying the resource name of the first ID that failed.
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

/** Binding of res/layout/room_dialog_config.xml. */
public final class RoomConfigBinding extends ViewDataBinding {
  /**
   * Looked up first in bind, so a layout without this entry is reported before any other missing
   * one.
   */
  @NonNull
  public final TextView tvRoomSetting;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvSeatMode;

  @NonNull
  public final TextView tvMixer;

  @NonNull
  public final TextView tvScreenManager;

  @NonNull
  public final TextView tvRoomMicCount;

  @NonNull
  public final TextView tvCloseMicCount;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvGiftEffect;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvDissolve;

  private RoomConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoomSetting, @NonNull TextView tvGuard, @NonNull TextView tvSeatMode, @NonNull TextView tvMixer, @NonNull TextView tvScreenManager, @NonNull TextView tvRoomMicCount, @NonNull TextView tvCloseMicCount, @NonNull TextView tvMusic, @NonNull TextView tvGiftEffect, @NonNull TextView tvLock, @NonNull TextView tvNotice, @NonNull TextView tvRelation, @NonNull TextView tvDissolve) {
    // The root goes to the superclass, which supplies getRoot; the class keeps no root field of
    // its own.
    super(rootView);
    this.tvRoomSetting = tvRoomSetting;
    this.tvGuard = tvGuard;
    this.tvSeatMode = tvSeatMode;
    this.tvMixer = tvMixer;
    this.tvScreenManager = tvScreenManager;
    this.tvRoomMicCount = tvRoomMicCount;
    this.tvCloseMicCount = tvCloseMicCount;
    this.tvMusic = tvMusic;
    this.tvGiftEffect = tvGiftEffect;
    this.tvLock = tvLock;
    this.tvNotice = tvNotice;
    this.tvRelation = tvRelation;
    this.tvDissolve = tvDissolve;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Because bind runs here, a missing entry makes the constructor throw instead of producing a
    // binding with gaps.
    this(bind(root));
  }

  private RoomConfigBinding(@NonNull RoomConfigBinding bound) {
    // Copies all thirteen references from the binding that bind returned, so both objects share
    // the same views. The root is cast back to LinearLayout.
    this((LinearLayout) bound.getRoot(), bound.tvRoomSetting, bound.tvGuard, bound.tvSeatMode, bound.tvMixer, bound.tvScreenManager, bound.tvRoomMicCount, bound.tvCloseMicCount, bound.tvMusic, bound.tvGiftEffect, bound.tvLock, bound.tvNotice, bound.tvRelation, bound.tvDissolve);
  }

  @NonNull
  public static RoomConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation, optional attaching and creation of the binding all happen in DataBindingUtil,
    // with attachToParent passed through.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_config, parent, attachToParent);
  }

  @NonNull
  public static RoomConfigBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, and a null result breaks out with it. Only the first gap is
    // reported: if tv_music and tv_dissolve were both absent, the error names tv_music, the eighth
    // lookup, and tv_dissolve is never checked.
    missingId: {
      id = R.id.tv_room_setting;
      // The generic result is cast at the assignment, so a view with this ID that is not a
      // TextView throws ClassCastException instead of the missing-view error.
      TextView tvRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSetting == null) {
        break missingId;
      }

      id = R.id.tv_guard;
      TextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tv_seat_mode;
      TextView tvSeatMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMode == null) {
        break missingId;
      }

      id = R.id.tv_mixer;
      TextView tvMixer = ViewBindings.findChildViewById(rootView, id);
      if (tvMixer == null) {
        break missingId;
      }

      id = R.id.tv_screen_manager;
      TextView tvScreenManager = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenManager == null) {
        break missingId;
      }

      id = R.id.tv_room_mic_count;
      TextView tvRoomMicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMicCount == null) {
        break missingId;
      }

      id = R.id.tv_close_mic_count;
      TextView tvCloseMicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMicCount == null) {
        break missingId;
      }

      // Runs only after the seven entries before it were found; moving steps changes which ID is
      // named when several are missing.
      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_gift_effect;
      TextView tvGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEffect == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups; reaching the return below means every entry
      // exists.
      id = R.id.tv_dissolve;
      TextView tvDissolve = ViewBindings.findChildViewById(rootView, id);
      if (tvDissolve == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even when
      // all entries were found.
      return new RoomConfigBinding((LinearLayout) rootView, tvRoomSetting, tvGuard, tvSeatMode, tvMixer, tvScreenManager, tvRoomMicCount, tvCloseMicCount, tvMusic, tvGiftEffect, tvLock, tvNotice, tvRelation, tvDissolve);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

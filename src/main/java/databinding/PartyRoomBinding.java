/*
 * Binds the party room screen, a ConstraintLayout root with twelve required children: custom room
 * views (avatar centre, bottom bar, game, title), three FrameLayout containers, an owner-seat
 * FrameLayout, the seat RecyclerView, an SVGA image view, an animation view and a TextView.
 * inflate inflates the layout without attaching, adds it to the parent only when asked, and then
 * calls bind. bind resolves the children in declaration order. It builds the binding only when all
 * are found and otherwise throws naming the first absent ID. After construction the object only
 * carries these references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_fragment_party_room.xml. */
public final class PartyRoomBinding implements ViewBinding {
  /**
   * The root view itself; getRoot returns it with its ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLiveCenterView avatarLiveCenter;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final FrameLayout ffMiddle;

  @NonNull
  public final FrameLayout ffTop;

  @NonNull
  public final FrameLayout flMsgRoot;

  @NonNull
  public final GameView gvView;

  @NonNull
  public final FrameLayout ownerSeatView;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final LiveTitleView titleView;

  @NonNull
  public final AnimView vapView;

  @NonNull
  public final TextView tvHot;

  /**
   * Private, so every instance comes from bind, which has already checked each of the twelve
   * children against null.
   */
  private PartyRoomBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarLiveCenterView avatarLiveCenter,
      @NonNull BottomBarView bottomBar, @NonNull FrameLayout ffMiddle, @NonNull FrameLayout ffTop,
      @NonNull FrameLayout flMsgRoot, @NonNull GameView gvView, @NonNull FrameLayout ownerSeatView,
      @NonNull RecyclerView rvSeat, @NonNull SVGAImageView svgaView, @NonNull LiveTitleView titleView,
      @NonNull AnimView vapView, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.avatarLiveCenter = avatarLiveCenter;
    this.bottomBar = bottomBar;
    this.ffMiddle = ffMiddle;
    this.ffTop = ffTop;
    this.flMsgRoot = flMsgRoot;
    this.gvView = gvView;
    this.ownerSeatView = ownerSeatView;
    this.rvSeat = rvSeat;
    this.svgaView = svgaView;
    this.titleView = titleView;
    this.vapView = vapView;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root receives no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here keeps root as the layout's own top view, so bind looks up the
    // children under it. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_party_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyRoomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, and a null result breaks out with it
    // unchanged. If avatar_live_center and bottom_bar resolve but ff_middle does not, the error
    // names ff_middle, and the nine later IDs are never searched.
    missingId: {
      id = R.id.avatar_live_center;
      // The generic result is cast at the assignment, so a view carrying this ID but of another
      // class throws ClassCastException rather than the missing-view error.
      AvatarLiveCenterView avatarLiveCenter = ViewBindings.findChildViewById(rootView, id);
      if (avatarLiveCenter == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ff_middle;
      FrameLayout ffMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ffMiddle == null) {
        break missingId;
      }

      id = R.id.ff_top;
      FrameLayout ffTop = ViewBindings.findChildViewById(rootView, id);
      if (ffTop == null) {
        break missingId;
      }

      id = R.id.fl_msg_root;
      FrameLayout flMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (flMsgRoot == null) {
        break missingId;
      }

      id = R.id.gv_view;
      GameView gvView = ViewBindings.findChildViewById(rootView, id);
      if (gvView == null) {
        break missingId;
      }

      id = R.id.owner_seat_view;
      FrameLayout ownerSeatView = ViewBindings.findChildViewById(rootView, id);
      if (ownerSeatView == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.title_view;
      LiveTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vap_View;
      AnimView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      // This is the final lookup; all eleven views before it have already been found when it runs.
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. Any other root type fails here after every child
      // lookup has succeeded.
      return new PartyRoomBinding((ConstraintLayout) rootView, avatarLiveCenter, bottomBar, ffMiddle, ffTop,
          flMsgRoot, gvView, ownerSeatView, rvSeat, svgaView, titleView, vapView, tvHot);
    }
    // Reached only by a break; getResourceName converts the stored numeric ID into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds every view of the voice room screen as a field. RoomBaseFragment finds the views and
 * passes them to the constructor, which stores them in the same order as its parameters. Two
 * animation players sit side by side: an SVGAImageView and an AnimView. The banner uses the
 * CosmoSVGAImageView subtype.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.qgame.animplayer.AnimView;

/** Binding of res/layout/room_fragment_base_room.xml: the voice room screen (RoomBaseFragment builds it). */
public final class RoomBaseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomBarView bbView;
    public final FrameLayout ffMiddle;
    public final FrameLayout ffTop;
    public final GameView gvView;
    public final AvatarView imgHead;
    public final ImageView ivOrder;
    public final ImageView rootBg;
    public final RecyclerView rvSeat;
    public final View statusBarView;
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHot;
    /**
     * Despite its tv prefix this field is an ImageView, so text setters are not available on it.
     */
    public final ImageView tvNotice;
    public final AnimView vapView;

    /**
     * Sixteen views are passed by position, and several share a type: ffMiddle and ffTop are both
     * FrameLayout, and ivOrder, rootBg and tvNotice are all ImageView. Swapping two of them at the
     * call site therefore compiles and binds the wrong view.
     */
    public RoomBaseBinding(ConstraintLayout rootView, BottomBarView bbView, FrameLayout ffMiddle, FrameLayout ffTop,
            GameView gvView, AvatarView imgHead, ImageView ivOrder, ImageView rootBg, RecyclerView rvSeat,
            View statusBarView, CosmoSVGAImageView svgaBanner, SVGAImageView svgaView, LiveTitleView titleView,
            TextView tvHot, ImageView tvNotice, AnimView vapView) {
        this.rootView = rootView;
        this.bbView = bbView;
        this.ffMiddle = ffMiddle;
        this.ffTop = ffTop;
        this.gvView = gvView;
        this.imgHead = imgHead;
        this.ivOrder = ivOrder;
        this.rootBg = rootBg;
        this.rvSeat = rvSeat;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
    }

    /**
     * Returns the ConstraintLayout that the fragment hands back as its view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds direct references to the views of one room screen, so callers reach them without lookups.
 * The only constructor takes every view as an argument and stores it, so whoever builds this
 * object must already have found each view in the inflated layout. getRoot hands back the top
 * ConstraintLayout, and no field is reassigned after construction.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binding of res/layout/room_fragment_paipai_room.xml: the "paipai" room screen (BaseRoomFragment
 * builds it), with the three cp hearts and their countdowns over the seat grid.
 */
public final class RoomPaipaiBinding implements ViewBinding {
    /**
     * The top view that getRoot returns; the other fields hold views that the caller located,
     * since this class looks nothing up.
     */
    public final ConstraintLayout root;
    public final BottomBarView bbView;
    public final FrameLayout ffMiddle;
    public final FrameLayout ffTop;
    /**
     * flHeart1 to flHeart3, tvHeart1 to tvHeart3 and tvHeartTime1 to tvHeartTime3 come in three
     * numbered sets, and the same digit ties a frame to its text and its countdown text.
     */
    public final FrameLayout flHeart1;
    public final FrameLayout flHeart2;
    public final FrameLayout flHeart3;
    public final GameView gvView;
    public final AvatarPaipaiView imgHead;
    public final ImageView ivLineCp;
    public final ImageView rootBg;
    public final RecyclerView rvSeat;
    public final View statusBarView;
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHeart1;
    public final TextView tvHeart2;
    public final TextView tvHeart3;
    public final CountdownTextView tvHeartTime1;
    public final CountdownTextView tvHeartTime2;
    public final CountdownTextView tvHeartTime3;
    public final TextView tvHot;
    public final ImageView tvNotice;
    public final AnimView vapView;

    /**
     * Stores each argument unchanged, with no null or type check, so a wrong view passed here only
     * fails later where that field is used. Order matters because neighbours share a type: three
     * FrameLayouts in a row can be swapped without any compile error.
     */
    public RoomPaipaiBinding(ConstraintLayout root, BottomBarView bbView, FrameLayout ffMiddle, FrameLayout ffTop,
            FrameLayout flHeart1, FrameLayout flHeart2, FrameLayout flHeart3, GameView gvView, AvatarPaipaiView imgHead,
            ImageView ivLineCp, ImageView rootBg, RecyclerView rvSeat, View statusBarView, CosmoSVGAImageView svgaBanner,
            SVGAImageView svgaView, LiveTitleView titleView, TextView tvHeart1, TextView tvHeart2, TextView tvHeart3,
            CountdownTextView tvHeartTime1, CountdownTextView tvHeartTime2, CountdownTextView tvHeartTime3,
            TextView tvHot, ImageView tvNotice, AnimView vapView) {
        this.root = root;
        this.bbView = bbView;
        this.ffMiddle = ffMiddle;
        this.ffTop = ffTop;
        this.flHeart1 = flHeart1;
        this.flHeart2 = flHeart2;
        this.flHeart3 = flHeart3;
        this.gvView = gvView;
        this.imgHead = imgHead;
        this.ivLineCp = ivLineCp;
        this.rootBg = rootBg;
        this.rvSeat = rvSeat;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHeart1 = tvHeart1;
        this.tvHeart2 = tvHeart2;
        this.tvHeart3 = tvHeart3;
        this.tvHeartTime1 = tvHeartTime1;
        this.tvHeartTime2 = tvHeartTime2;
        this.tvHeartTime3 = tvHeartTime3;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Renders the seats of a live room in a RecyclerView. An AsyncListDiffer holds the seat list,
 * compares old and new lists with LiveSeatDiffCallback, and tells the adapter which rows changed.
 * onBindViewHolder then redraws each seat's AvatarLiveView from its SeatBean. Because views are
 * recycled, each bind first clears timer and countdown state. It then draws either the empty-seat
 * look or the occupant's avatar, name, mute state, talking state, countdown and decorations.
 * Clicks go through SeatItemClickListener to itemClickListener, and decoration results come back
 * through DecorationUpdateCallback.
 */
package app.room.adapter;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import helper.ImageDisplayHelper;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.WaveView;
import com.star.cosmo.room.view.avatar.AvatarLiveView;

import ext.ViewExt;
import seat.SeatUtils;
import avatar.LiveCountDownTimer;
import app.room.gift.GiftMall;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveSeatAdapter extends RecyclerView.Adapter<LiveSeatAdapter.LiveSeatViewHolder> {
    public RecyclerView recyclerView;
    /**
     * Set from outside; receives the clicked seat and its adapter position. Clicks are skipped
     * while it is null.
     */
    public Function2<? super SeatBean, ? super Integer, Unit> itemClickListener;
    /**
     * Owns the current seat list. Reads go through getCurrentList() so the item count and the
     * bound items match the list the differ last applied.
     */
    public final AsyncListDiffer<SeatBean> differ;

    public LiveSeatAdapter() {
        com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // The differ is given this adapter so it can send insert, remove, move and change
        // notifications once the diff is computed.
        this.differ = new AsyncListDiffer<>(this, new LiveSeatDiffCallback());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(LiveSeatViewHolder viewHolder, int i) {
        // position must lie within the current list, which the differ's notifications keep in
        // step.
        SeatBean seatBean = this.differ.getCurrentList().get(i);
        com.blankj.utilcode.util.LogUtils.d("onBindViewHolder", i, MainKt.toJson(seatBean));
        // The listener captures this position and seat as they were when the row was bound.
        viewHolder.itemView.setOnClickListener(new SeatItemClickListener(i, seatBean, this));
        boolean emptySeat = SeatUtils.isEmptySeat(seatBean.getUserId());
        AvatarLiveView avatarView = viewHolder.avatarView;
        // A recycled holder may still be running the timer of its previous seat. That timer is
        // cancelled and the countdown hidden before anything else is drawn.
        CountDownTimer oldTimer = avatarView.countDownTimer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        ViewExt.setVisible(avatarView.getTvCountDown(), false);
        // SeatUtils decides whether the seat is empty from the user id alone.
        if (emptySeat) {
            avatarView.setTalking(false);
            avatarView.setMuteStatus(0);
            ImageView imageView = avatarView.getAvatarView();
            // Empty seats load a bundled icon resource rather than a url.
            Integer emptyIcon = R.mipmap.room_seat_empty_icon;
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(emptyIcon);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
            avatarView.getTvSeatName().setText(avatarView.getResources().getString(R.string.room_seat_empty));
            ViewExt.setVisible(avatarView.getIvFrame(), false);
            avatarView.getSvgaWave().stopAnimation();
            ViewExt.setVisible(avatarView.getSvgaWave(), false);
            // Both cached urls are reset. For the avatar, this makes the next occupant's url
            // differ from "", so that avatar is loaded again.
            avatarView.avatarUrl = "";
            avatarView.decorationUrl = "";
            avatarView.getTvSeatName().setTextColor(-5527383);
        } else {
            String userAvatar = seatBean.getUserAvatar();
            // A null avatar url leaves the image and cached url the view already holds.
            if (userAvatar != null) {
                // Only reload the avatar when the url has changed
                if (!Intrinsics.areEqual(avatarView.avatarUrl, userAvatar)) {
                    avatarView.avatarUrl = userAvatar;
                    ImageView imageView = avatarView.getAvatarView();
                    // The request uses a 100dp thumbnail of the url, while the cache keeps the
                    // full url for the comparison above.
                    String thumbnail = StringKt.imageThumbnail100dp(userAvatar);
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(thumbnail);
                    ImageDisplayHelper.display(builder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
                }
            }
            avatarView.getTvSeatName().setText(seatBean.getUserName());
            // -1 is the ARGB int for opaque white, which replaces the colour set for empty seats.
            avatarView.getTvSeatName().setTextColor(-1);
            // Mute status is 2 when the seat is muted, otherwise 1 when only the user is muted,
            // otherwise 0. For example, an unmuted seat with a muted user keeps 1 because the
            // second call is skipped.
            if (seatBean.isSeatMute()) {
                avatarView.setMuteStatus(2);
            } else {
                avatarView.setMuteStatus(1);
                if (!seatBean.isUserMute()) {
                    avatarView.setMuteStatus(0);
                }
            }
            avatarView.setTalking(seatBean.isTalk());
            // Only an end time later than now starts a countdown; an end time of 0 or in the past
            // keeps it hidden from the reset above.
            if (seatBean.getEndTime() > System.currentTimeMillis()) {
                long endTime = seatBean.getEndTime();
                CountDownTimer countDownTimer = avatarView.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ViewExt.setVisible(avatarView.getTvCountDown(), true);
                // The duration is measured from now, so an end time 45000 ms ahead gives a
                // 45-second timer. The timer is stored on the view so the next bind can cancel it.
                long millisInFuture = endTime - System.currentTimeMillis();
                LiveCountDownTimer newTimer = new LiveCountDownTimer(millisInFuture, avatarView);
                avatarView.countDownTimer = newTimer;
                newTimer.start();
            }
            // The "UserMall" entry of customInfo is converted to a map of Integer keys to Long
            // values, and that map is passed to both GiftMall requests.
            HashMap customInfo = seatBean.getCustomInfo();
            if (customInfo != null) {
                Map<Integer, Long> decorationMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
                com.blankj.utilcode.util.LogUtils.d(decorationMap != null ? MainKt.toJson(decorationMap) : null);
                GiftMall.Companion companion = GiftMall.Companion;
                // Each request gets its own DecorationUpdateCallback bound to this holder, so both
                // results are posted to the main thread for the same avatar view.
                companion.getInstance().fetchDecorations(decorationMap, new DecorationUpdateCallback(viewHolder));
                companion.getInstance().fetchFallbackDecorations(decorationMap, new DecorationUpdateCallback(viewHolder));
            }
        }
    }

    @Override
    public LiveSeatViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item_live_seat, parent, false);
        return new LiveSeatViewHolder(view);
    }

    /**
     * Each holder keeps the AvatarLiveView found in the item layout and the WaveView that view
     * exposes.
     */
    public final class LiveSeatViewHolder extends RecyclerView.ViewHolder {
        public final AvatarLiveView avatarView;
        public final WaveView waveView;

        public LiveSeatViewHolder(View itemView) {
            super(itemView);
            this.avatarView = (AvatarLiveView) itemView.findViewById(R.id.img_head);
            this.waveView = this.avatarView.getWaveView();
        }
    }

    /**
     * Diff rules for seats: rows are matched by user id, and a matched row is redrawn when any of
     * the listed fields differs.
     */
    public static final class LiveSeatDiffCallback extends DiffUtil.ItemCallback<SeatBean> {
        @Override
        public boolean areItemsTheSame(SeatBean oldItem, SeatBean newItem) {
            // Identity is the user id alone, compared null-safely, so a seat whose occupant
            // changes counts as one item removed and another inserted.
            return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(SeatBean oldItem, SeatBean newItem) {
            // The index is part of the contents, so the same user at a new index is matched as the
            // same item but still rebound. customInfo is compared with map equality.
            return oldItem.getIndex() == newItem.getIndex() && Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId()) && Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName()) && Intrinsics.areEqual(oldItem.getUserAvatar(), newItem.getUserAvatar()) && oldItem.isUsed() == newItem.isUsed() && oldItem.isClose() == newItem.isClose() && oldItem.isSeatMute() == newItem.isSeatMute() && oldItem.isUserMute() == newItem.isUserMute() && oldItem.isTalk() == newItem.isTalk() && oldItem.getEndTime() == newItem.getEndTime() && oldItem.getSeatScore() == newItem.getSeatScore() && oldItem.isOffScore() == newItem.isOffScore() && Intrinsics.areEqual(oldItem.getCustomInfo(), newItem.getCustomInfo());
        }

        @Override
        public Object getChangePayload(SeatBean oldItem, SeatBean newItem) {
            // With no payload, every content change triggers a full onBindViewHolder for that row.
            return null;
        }
    }
}

/*
 * Renders the seats of a paipai room in a RecyclerView, with the seat list held by an
 * AsyncListDiffer driven by PaipaiSeatDiffCallback. Each bind resets the recycled AvatarPaipaiView
 * (countdown, charm and name icon) and marks position 0 with a guest icon. It then draws either an
 * empty seat or the occupant's avatar, name, mute and talking state, countdown and decorations.
 * Avatar caching and countdown timing are left to AvatarPaipaiView's own methods. Clicks go
 * through PaipaiSeatClickListener to itemClickListener, and decoration results come back through
 * DecorationSuccessCallback and DecorationErrorCallback.
 */
package app.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.WaveView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import seat.SeatUtils;
import app.room.gift.GiftMall;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaipaiSeatAdapter extends RecyclerView.Adapter<PaipaiSeatAdapter.PaipaiSeatViewHolder> {
    public RecyclerView recyclerView;
    /**
     * Optional click function that receives the seat and its position; while it is null, clicks
     * only log.
     */
    public Function2<? super SeatBean, ? super Integer, Unit> itemClickListener;
    public final AsyncListDiffer<SeatBean> differ;

    public PaipaiSeatAdapter() {
        com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // The differ notifies this adapter once it has applied a new list.
        this.differ = new AsyncListDiffer<>(this, new PaipaiSeatDiffCallback());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(PaipaiSeatViewHolder holder, int position) {
        // Binding reads from the differ's current list, which must contain position.
        SeatBean item = differ.getCurrentList().get(position);
        com.blankj.utilcode.util.LogUtils.d("onBindViewHolder", position, MainKt.toJson(item));
        holder.itemView.setOnClickListener(new PaipaiSeatClickListener(position, item, this));

        boolean offScore = item.isOffScore();
        AvatarPaipaiView avatarView = holder.avatarView;
        // Stopping the countdown and resetting charm and the name icon first clears state left by
        // the seat this recycled view showed before.
        avatarView.stopCountDown();
        // Charm is visible exactly when offScore is true, and the score is set in both cases.
        avatarView.setCharmVisible(offScore);
        avatarView.setCharm(item.getSeatScore());
        // The left drawable is cleared on every bind so that, after recycling, only the row at
        // position 0 keeps the guest icon.
        avatarView.getTvSeatName().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The first seat is the guest seat
        if (position == 0) {
            avatarView.getTvSeatName().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_guest_icon, 0, 0, 0);
        }
        if (SeatUtils.isEmptySeat(item.getUserId())) {
            avatarView.setTalking(false);
            avatarView.setMuteStatus(0);
            // An empty guest seat gets its own default icon and the empty-seat label; other empty
            // seats are reset by the view's clearSeat.
            if (position == 0) {
                ImageView imageView = avatarView.getAvatarView();
                Integer defaultIcon = R.mipmap.room_seat_pink_default;
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(defaultIcon);
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
                avatarView.getTvSeatName().setText(avatarView.getResources().getString(R.string.room_seat_empty));
            } else {
                avatarView.clearSeat();
            }
        } else {
            String userAvatar = item.getUserAvatar();
            if (userAvatar != null) {
                // A null avatar url leaves the current image in place.
                avatarView.setAvatar(userAvatar);
            }
            avatarView.getTvSeatName().setText(item.getUserName());
            avatarView.getTvSeatName().setTextColor(-1);
            // Mute status is 2 for a muted seat, otherwise 1 for a muted user, otherwise 0.
            if (item.isSeatMute()) {
                avatarView.setMuteStatus(2);
            } else {
                avatarView.setMuteStatus(1);

                if (!item.isUserMute()) {
                    avatarView.setMuteStatus(0);
                }
            }
            avatarView.setTalking(item.isTalk());
            // Only an end time later than now starts a countdown. The absolute end time is passed,
            // and the view works out the remaining time.
            if (item.getEndTime() > System.currentTimeMillis()) {
                avatarView.startCountDown(item.getEndTime());
            }
            HashMap customInfo = item.getCustomInfo();
            if (customInfo != null) {
                // The "UserMall" entry of customInfo becomes an Integer-to-Long map that is used
                // for both decoration requests.
                Map<Integer, Long> decorationMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
                com.blankj.utilcode.util.LogUtils.d(decorationMap != null ? MainKt.toJson(decorationMap) : null);
                GiftMall.Companion companion = GiftMall.Companion;
                // Each request gets a callback bound to this holder; both post their result to the
                // main thread for the same view.
                companion.getInstance().fetchDecorations(decorationMap, new DecorationSuccessCallback(holder));
                companion.getInstance().fetchFallbackDecorations(decorationMap, new DecorationErrorCallback(holder));
            }
        }
    }

    @Override
    public PaipaiSeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item_paipai_seat, parent, false);
        return new PaipaiSeatViewHolder(view);
    }

    /**
     * Holds the AvatarPaipaiView from the item layout and the WaveView it exposes.
     */
    public final class PaipaiSeatViewHolder extends RecyclerView.ViewHolder {
        public final AvatarPaipaiView avatarView;
        public final WaveView waveView;

        public PaipaiSeatViewHolder(View view) {
            super(view);
            avatarView = (AvatarPaipaiView) view.findViewById(R.id.img_head);
            waveView = avatarView.getWaveView();
        }
    }

    public static final class PaipaiSeatDiffCallback extends DiffUtil.ItemCallback<SeatBean> {
        @Override
        public boolean areItemsTheSame(SeatBean oldItem, SeatBean newItem) {
            // Rows are matched by user id only, and each mismatch is logged with both seats as
            // JSON.
            boolean areItemsTheSame = Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
            if (!areItemsTheSame) {
                com.blankj.utilcode.util.LogUtils.d("areItemsTheSame", MainKt.toJson(oldItem), MainKt.toJson(newItem));
            }
            return areItemsTheSame;
        }

        @Override
        public boolean areContentsTheSame(SeatBean oldItem, SeatBean newItem) {
            boolean areContentsTheSame;
            // Uses the same fields as the live seat comparison. Any difference is logged and
            // causes the row to be rebound.
            if (oldItem.getIndex() == newItem.getIndex() && Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId())
                    && Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName())
                    && Intrinsics.areEqual(oldItem.getUserAvatar(), newItem.getUserAvatar()) && oldItem.isUsed() == newItem.isUsed()
                    && oldItem.isClose() == newItem.isClose() && oldItem.isSeatMute() == newItem.isSeatMute()
                    && oldItem.isUserMute() == newItem.isUserMute() && oldItem.isTalk() == newItem.isTalk()
                    && oldItem.getEndTime() == newItem.getEndTime() && oldItem.getSeatScore() == newItem.getSeatScore()
                    && oldItem.isOffScore() == newItem.isOffScore() && Intrinsics.areEqual(oldItem.getCustomInfo(), newItem.getCustomInfo())) {
                areContentsTheSame = true;
            } else {
                areContentsTheSame = false;
            }
            if (!areContentsTheSame) {
                com.blankj.utilcode.util.LogUtils.d("areContentsTheSame", MainKt.toJson(oldItem), MainKt.toJson(newItem));
            }
            return areContentsTheSame;
        }

        @Override
        public Object getChangePayload(SeatBean oldItem, SeatBean newItem) {
            // A null payload means a changed row is rebound in full.
            return null;
        }
    }
}

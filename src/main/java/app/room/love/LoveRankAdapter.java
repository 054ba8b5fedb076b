/*
 * Binds one row of the love gift ranking: the rank medal or number, the sender's level badges, the
 * sender and receiver avatars, the gift image, the names and how long ago the gift was sent. The
 * rank shown comes from the holder's absolute position and not from any field of the item, so it
 * follows list order.
 */
package app.room.love;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.mine.callbacks.ProfileClickListener;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listeners.DurationFormatter;
import listeners.ImageLoadHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Raw BaseQuickAdapter: items arrive as Object and convert casts them, so the list must hold only
 * LoveRankBeanItem values.
 */
public final class LoveRankAdapter extends BaseQuickAdapter {
    public final Activity activity;

    public LoveRankAdapter(FragmentActivity fragmentActivity, List<LoveRankBean.LoveRankBeanItem> list) {
        super(R.layout.room_item_rank_love_list, list);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) obj;
        // The first three places show a medal image instead of a number
        if (holder.getAbsoluteAdapterPosition() < 3) {
            ((TextView) holder.getView(R.id.tv_number)).setVisibility(View.INVISIBLE);
            ((ImageView) holder.getView(R.id.iv_number)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_number)).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.iv_number)).setVisibility(View.INVISIBLE);
        }
        LevelTextView personalLevelText = (LevelTextView) holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelText = (LevelTextView) holder.getView(R.id.anchorLevelText1);
        LoveRankBean.LoveRankBeanItem.SenderUserInfo senderInfo = item.getSender_user_info();
        // Type 0 is the personal badge and type 1 the anchor badge. The second argument is 1 when
        // the matching rank flag is inactive and 0 when it is active. Both badges use the sender's
        // levels.
        personalLevelText.updateBackgroundForType(0, !senderInfo.getUser_rank_active() ? 1 : 0, senderInfo.getUser_level());
        anchorLevelText.updateBackgroundForType(1, !senderInfo.getLive_rank_active() ? 1 : 0, senderInfo.getLive_level());
        int position = holder.getAbsoluteAdapterPosition();
        // Positions 0 to 2 get the first, second and third medal images. From position 3 on, the
        // number shown is position plus one, so position 3 shows 4. Both views' visibility is set
        // above in every case because recycled holders may still carry the other state.
        if (position == 0) {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
        } else if (position == 1) {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
        } else if (position == 2) {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
        } else {
            ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }
        ImageView senderAvatarView = (ImageView) holder.getView(R.id.iv_img);
        ImageView receiverAvatarView = (ImageView) holder.getView(R.id.iv_img2);
        ImageView giftView = (ImageView) holder.getView(R.id.iv_gift);
        String senderAvatar = item.getSender_user_info().getAvatar();
        Activity context = activity;
        coil.ImageLoader senderLoader = coil.Coil.imageLoader(context);
        coil.request.ImageRequest.Builder senderRequest = new coil.request.ImageRequest.Builder(senderAvatarView.getContext());
        senderRequest.data(senderAvatar);
        // Avatars go through ImageLoadHelper, with the default avatar resource passed for both of
        // its image arguments.
        ImageLoadHelper.loadImage(senderRequest, senderAvatarView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, senderLoader);
        String receiverAvatar = item.getReceiver_user_info().getAvatar();
        coil.ImageLoader receiverLoader = coil.Coil.imageLoader(context);
        coil.request.ImageRequest.Builder receiverRequest = new coil.request.ImageRequest.Builder(receiverAvatarView.getContext());
        receiverRequest.data(receiverAvatar);
        ImageLoadHelper.loadImage(receiverRequest, receiverAvatarView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, receiverLoader);
        String giftImg = item.getGift_img();
        coil.ImageLoader giftLoader = coil.Coil.imageLoader(context);
        coil.request.ImageRequest.Builder giftRequest = new coil.request.ImageRequest.Builder(giftView.getContext());
        giftRequest.data(giftImg);
        // The gift image skips the helper. It targets the view directly with a 100 ms crossfade
        // and is enqueued asynchronously, with no default image.
        giftRequest.target(giftView);
        giftRequest.crossfade(100);
        giftLoader.enqueue(giftRequest.build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        TextView contentView = (TextView) holder.getView(R.id.tv_msg_content);
        TextView timeView = (TextView) holder.getView(R.id.tv_time);
        contentView.setText("\u6253\u8d4f " + item.getReceiver_user_info().getNickname());
        // Relative time since the gift was sent (timestamp is in seconds)
        long sentMillis = (long) item.getLove_gift_timestamp() * 1000;
        // elapsed is in milliseconds. The long cast above applies before the multiplication, so a
        // seconds value above about 2,147,483 does not overflow int when it is scaled by 1000.
        long elapsed = System.currentTimeMillis() - sentMillis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long seconds = unit.toSeconds(elapsed);
        long minutes = unit.toMinutes(elapsed);
        long hours = unit.toHours(elapsed);
        long days = unit.toDays(elapsed);
        StringBuilder builder;
        String suffix;
        // Picks the first unit whose truncated count is under its threshold. For example, 90
        // minutes elapsed gives 5400 seconds and 90 minutes, both too large, then 1 hour, which is
        // below 24, so the hours suffix is used with a count of 1.
        if (seconds < 60L) {
            builder = DurationFormatter.startBuilder(seconds);
            suffix = " \u79d2\u524d";
        } else if (minutes < 60L) {
            builder = DurationFormatter.startBuilder(minutes);
            suffix = " \u5206\u949f\u524d";
        } else if (hours < 24L) {
            builder = DurationFormatter.startBuilder(hours);
            suffix = " \u5c0f\u65f6\u524d";
        } else if (days < 7L) {
            builder = DurationFormatter.startBuilder(days);
            suffix = " \u5929\u524d";
        } else if (days < 30L) {
            // Weeks, months and years are derived from whole days, with months fixed at 30 days
            // and years at 365. So 20 days gives 20/7 = 2 weeks, and 100 days gives 100/30 = 3
            // months.
            builder = DurationFormatter.startBuilder(days / 7);
            suffix = " \u661f\u671f\u524d";
        } else if (days < 365L) {
            builder = DurationFormatter.startBuilder(days / 30);
            suffix = " \u6708\u524d";
        } else {
            builder = DurationFormatter.startBuilder(days / 365);
            suffix = " \u5e74\u524d";
        }
        timeView.setText(builder.append(suffix).toString());
        // The sender uses action 1 on ProfileClickListener. The receiver uses action 0 on
        // RankItemClickListener, whose case 0 opens the receiver's profile.
        senderAvatarView.setOnClickListener(new ProfileClickListener(item, 1));
        receiverAvatarView.setOnClickListener(new RankItemClickListener(item, 0));
    }
}

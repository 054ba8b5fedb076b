/*
 * Binds love-gift ranking rows into room_item_rank_global_love_list, each row showing a sender, a
 * receiver and a gift. Each convert call picks a medal image or a numeric rank from the adapter
 * position, then loads the sender, receiver and gift images by enqueueing Coil requests directly.
 * It sets the level badges from the sender's info and renders how long ago the gift was sent.
 * Unlike the other rank adapters, numbering here starts at 1 rather than 4.
 */
package room.rank;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import listeners.DurationFormatter;

import coil.ImageLoader;
import coil.Coil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.mine.callbacks.SettingsClickHandler;
import listener.UserClickListener;

import coil.request.ImageRequest;

public final class LoveRankAdapter extends BaseQuickAdapter {
    /**
     * Used only to fetch the Coil image loader for the three images.
     */
    public final Activity activity;

    public LoveRankAdapter(FragmentActivity context, ArrayList arrayList) {
        super(R.layout.room_item_rank_global_love_list, arrayList);
        this.activity = context;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        LoveRankBean.LoveRankBeanItem loveRankBeanItem = (LoveRankBean.LoveRankBeanItem) object;
        // the top three positions show a medal image instead of a number
        if (holder.getAbsoluteAdapterPosition() < 3) {
            ((TextView) holder.getView(R.id.tv_number)).setVisibility(View.INVISIBLE);
            ((ImageView) holder.getView(R.id.iv_number)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_number)).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.iv_number)).setVisibility(View.INVISIBLE);
        }
        // Both visibility states are set on every bind because recycled holders keep the previous
        // row's state; a holder reused from position 1 for position 5 must show its number again.
        switch (holder.getAbsoluteAdapterPosition()) {
            case 0:
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
                break;
            case 1:
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
                break;
            case 2:
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
                break;
            // Positions 3 and above show the position plus 1, so position 3 shows 4. Rows 0 to 2
            // leave tv_number's text untouched because it is hidden.
            default:
                ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
                break;
        }


        LevelTextView personalLevelTextView = (LevelTextView) holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelTextView = (LevelTextView) holder.getView(R.id.anchorLevelText1);
        ImageView iv1 = (ImageView) holder.getView(R.id.iv_img);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_img2);
        ImageView ivGift = (ImageView) holder.getView(R.id.iv_gift);

        String url = loveRankBeanItem.getSender_user_info().getAvatar();

        ImageLoader imageLoader =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder =
                new ImageRequest.Builder(iv1.getContext());
        // The request targets iv1 directly, with the default avatar as both placeholder and error
        // image, and is then enqueued for asynchronous loading.
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(iv1);
        imageRequestBuilder.placeholder(R.mipmap.common_default_avatar);
        imageRequestBuilder.error(R.mipmap.common_default_avatar);
        imageLoader.enqueue(imageRequestBuilder.build());
        // The sender avatar gets a UserClickListener and the receiver avatar below gets a
        // SettingsClickHandler, both with the item and kind 1.
        iv1.setOnClickListener(new UserClickListener((LoveRankBean.LoveRankBeanItem) loveRankBeanItem,1));
        LoveRankBean.LoveRankBeanItem.SenderUserInfo senderUserInfo = loveRankBeanItem.getSender_user_info();
        // Badge type is 0 and then 1; the middle argument is 1 when the sender's matching rank is
        // inactive.
        personalLevelTextView.updateBackgroundForType(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        anchorLevelTextView.updateBackgroundForType(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());
        String url2 = loveRankBeanItem.getReceiver_user_info().getAvatar();

        ImageLoader imageLoader2 =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder2 =
                new ImageRequest.Builder(iv2.getContext());
        imageRequestBuilder2.data(url2);
        imageRequestBuilder2.target(iv2);
        imageRequestBuilder2.placeholder(R.mipmap.common_default_avatar);
        imageRequestBuilder2.error(R.mipmap.common_default_avatar);
        imageLoader2.enqueue(imageRequestBuilder2.build());

        iv2.setOnClickListener(new SettingsClickHandler((LoveRankBean.LoveRankBeanItem) loveRankBeanItem,1));

        String giftUrl =  loveRankBeanItem.getGift_img();

        ImageLoader imageLoader3 =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder3 =
                new ImageRequest.Builder(ivGift.getContext());
        // Unlike the two avatar requests, the gift request sets no placeholder or error drawable.
        imageRequestBuilder3.data(giftUrl);
        imageRequestBuilder3.target(ivGift);
        imageLoader3.enqueue(imageRequestBuilder3.build());

        ((TextView) holder.getView(R.id.tv_name)).setText(loveRankBeanItem.getSender_user_info().getNickname());
        TextView textView = (TextView) holder.getView(R.id.tv_msg_content);
        TextView textView2 = (TextView) holder.getView(R.id.tv_time);
        // tv_msg_content gets a fixed prefix followed by the receiver's nickname.
        textView.setText("打赏 " + loveRankBeanItem.getReceiver_user_info().getNickname());
        // the timestamp is in seconds
        long giftTimeMillis = (long) loveRankBeanItem.getLove_gift_timestamp() * 1000;
        // The cast above is applied before the multiplication by 1000, so the product is computed
        // in long arithmetic. elapsedMillis is now minus that instant.
        long elapsedMillis = System.currentTimeMillis() - giftTimeMillis;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long seconds = timeUnit.toSeconds(elapsedMillis);
        long minutes = timeUnit.toMinutes(elapsedMillis);
        long hours = timeUnit.toHours(elapsedMillis);
        long days = timeUnit.toDays(elapsedMillis);
        // Units are checked from smallest up and each count is truncated. For example, 90 seconds
        // gives 1 minute, 25 hours gives 1 day, 20 days gives 20/7 = 2 weeks, 45 days gives 45/30
        // = 1 month, and 400 days gives 1 year.
        if (seconds < 60) {
            textView2.setText(DurationFormatter.builderOf(seconds).append(" 秒前").toString());
        } else if (minutes < 60) {
            textView2.setText(DurationFormatter.builderOf(minutes).append(" 分钟前").toString());
        } else if (hours < 24) {
            textView2.setText(DurationFormatter.builderOf(hours).append(" 小时前").toString());
        } else if (days < 7) {
            textView2.setText(DurationFormatter.builderOf(days).append(" 天前").toString());
        } else if (days < 30) {
            // Weeks cover days 7 to 29, so the count runs from 1 to 4.
            textView2.setText(DurationFormatter.builderOf(days / 7).append(" 星期前").toString());
        } else if (days < 365) {
            // Months use 30-day blocks, so days 30 to 364 yield 1 to 12.
            textView2.setText(DurationFormatter.builderOf(days / 30).append(" 月前").toString());
        } else {
            textView2.setText(DurationFormatter.builderOf(days / 365).append(" 年前").toString());
        }
    }
}

/*
 * Binds guardian ranking rows into room_item_rank_global_guard_list, pairing a sender with a
 * receiver. Each convert call sets the level badges from the sender's info and loads the sender
 * avatar into iv_img and the receiver avatar into iv_img2 through the activity's Coil loader. It
 * also shows both nicknames and the formatted total gift value. The two avatars get separate click
 * listeners: the sender's opens their profile via GuardianRankActionListener kind 0, and the
 * receiver's goes to GiftUserClickListener with kind 1.
 */
package room.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import gift.GiftUserClickListener;

import helper.ImageDisplayHelper;

import coil.ImageLoader;
import coil.Coil;

import java.util.List;

import coil.request.ImageRequest;

public final class GuardianRankAdapter extends BaseQuickAdapter {
    /**
     * Used only to fetch the Coil image loader for both avatars.
     */
    public final Activity activity;

    public GuardianRankAdapter(FragmentActivity context, List<GuardianBean.GuardianBeanItem> list) {
        super(R.layout.room_item_rank_global_guard_list, list);
        this.activity = context;
    }

    /**
     * The rank text is the adapter position plus 4, so the first row reads 4.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView avatarView = (ImageView) holder.getView(R.id.iv_img);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_img2);

        LevelTextView personalLevelTextView = (LevelTextView) holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelTextView = (LevelTextView) holder.getView(R.id.anchorLevelText1);
        GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) object;
        GuardianBean.GuardianBeanItem.SenderUserInfo senderUserInfo = guardianBeanItem.getSender_user_info();
        // Badge type is 0 for personal and 1 for anchor; the middle argument is 1 when the
        // sender's matching rank is inactive.
        personalLevelTextView.updateBackgroundForType(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        anchorLevelTextView.updateBackgroundForType(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());

        String avatar = ((GuardianBean.GuardianBeanItem) object).getSender_user_info().getAvatar();
        ImageLoader imageLoader =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder =
                new ImageRequest.Builder(avatarView.getContext());
        imageRequestBuilder.data(avatar);
        ImageDisplayHelper.display(imageRequestBuilder, avatarView,R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);

        String avatar2 =  ((GuardianBean.GuardianBeanItem) object).getReceiver_user_info().getAvatar();
        // Coil.imageLoader returns the application's shared loader, so this is the same instance
        // as the one used for the sender avatar.
        ImageLoader imageLoader2 =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder2 =
                new ImageRequest.Builder(iv2.getContext());
        imageRequestBuilder2.data(avatar2);
        ImageDisplayHelper.display(imageRequestBuilder2, iv2,R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader2);

        ((TextView) holder.getView(R.id.tv_name)).setText(((GuardianBean.GuardianBeanItem) object).getSender_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_msg_content)).setText(((GuardianBean.GuardianBeanItem) object).getReceiver_user_info().getNickname());
        TextView textView = (TextView) holder.getView(R.id.tv_last);
        // Unlike the charm and achievement lists, this column shows the item's total gift value
        // rather than the gap to the previous entry.
        textView.setText(StringKt.format2KNumber(((GuardianBean.GuardianBeanItem) object).getGift_total_value()));
        // Clears any left, top, right or bottom drawable the layout attaches to tv_last, leaving
        // only the number.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        avatarView.setOnClickListener(new GuardianRankActionListener((GuardianBean.GuardianBeanItem) guardianBeanItem,0));
        // The receiver avatar's listener gets the whole item with kind 1.
        iv2.setOnClickListener(new GiftUserClickListener((GuardianBean.GuardianBeanItem) guardianBeanItem,1));
    }
}

/*
 * Binds achievement ranking rows into the room_item_rank_global_achieve_list layout, showing a
 * rank number, two level badges, the sender's avatar, nickname and gap to the entry above. Each
 * convert call reads the item's sender user info, feeds its rank flags and levels to the two
 * LevelTextView badges, and loads the avatar through the activity's Coil loader. It then attaches
 * a RankActionListener of kind 0, so tapping the avatar opens that sender's profile.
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
import com.star.cosmo.room.bean.AchievementBean;

import helper.ImageDisplayHelper;

import coil.ImageLoader;
import coil.Coil;

import java.util.List;

import coil.request.ImageRequest;

public final class AchievementRankAdapter extends BaseQuickAdapter {
    /**
     * Held only to obtain the Coil image loader in convert.
     */
    public final Activity activity;

    public AchievementRankAdapter(FragmentActivity context, List<AchievementBean.AchievementBeanItem> list) {
        super(R.layout.room_item_rank_global_achieve_list, list);
        this.activity = context;
    }

    /**
     * The displayed rank is the adapter position plus 4, so position 0 shows 4 and position 5
     * shows 9.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView avatarView = (ImageView) holder.getView(R.id.iv_img);
        LevelTextView personalLevelTextView = (LevelTextView) holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelTextView = (LevelTextView) holder.getView(R.id.anchorLevelText1);
        AchievementBean.AchievementBeanItem.SenderUserInfo senderUserInfo = ((AchievementBean.AchievementBeanItem) object).getSender_user_info();
        // The first argument picks the badge type: 0 here for personal, 1 on the next line for
        // anchor. The second is 1 when the matching rank is inactive and 0 when it is active, and
        // the third is the level.
        personalLevelTextView.updateBackgroundForType(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        anchorLevelTextView.updateBackgroundForType(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());

        String avatar = ((AchievementBean.AchievementBeanItem) object).getSender_user_info().getAvatar();
        ImageLoader imageLoader =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder =
                new ImageRequest.Builder(avatarView.getContext());
        imageRequestBuilder.data(avatar);

        // Hands the builder, the target view, the default avatar resource for both drawable
        // arguments and the loader to ImageDisplayHelper.
        ImageDisplayHelper.display(imageRequestBuilder, avatarView,R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);

        ((TextView) holder.getView(R.id.tv_name)).setText(((AchievementBean.AchievementBeanItem) object).getSender_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_last)).setText(StringKt.format2KNumber(((AchievementBean.AchievementBeanItem) object).getGap_to_pre_one()));
        // The listener gets the sender info itself rather than the item; a user id of 0 shows a
        // toast instead of navigating.
        avatarView.setOnClickListener(new RankActionListener(senderUserInfo,0));

    }
}

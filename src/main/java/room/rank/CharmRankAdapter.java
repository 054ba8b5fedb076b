/*
 * Binds charm ranking rows into room_item_rank_global_charm_list, built around the receiver's user
 * info rather than a sender's. Each convert call loads the receiver's avatar, sets both level
 * badges from the receiver's rank flags and levels, and shows the nickname and gap to the previous
 * entry. It also wires the avatar to a CharmRankActionListener of kind 0, which opens the
 * receiver's profile when tapped.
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
import com.star.cosmo.room.bean.CharmBean;

import helper.ImageDisplayHelper;

import coil.ImageLoader;
import coil.Coil;

import java.util.List;

import coil.request.ImageRequest;

public final class CharmRankAdapter extends BaseQuickAdapter {
    /**
     * Used only to fetch the Coil image loader for avatars.
     */
    public final Activity activity;

    public CharmRankAdapter(FragmentActivity context, List<CharmBean.CharmBeanItem> list) {
        super(R.layout.room_item_rank_global_charm_list, list);
        this.activity = context;
    }

    /**
     * The rank text is the adapter position plus 4, so position 2 shows 6.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView avatarView = (ImageView) holder.getView(R.id.iv_img);
        LevelTextView personalLevelTextView = (LevelTextView) holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelTextView = (LevelTextView) holder.getView(R.id.anchorLevelText1);


        String avatar = ((CharmBean.CharmBeanItem) object).getReceiver_user_info().getAvatar();
        ImageLoader imageLoader =
                Coil.imageLoader(this.activity);

        ImageRequest.Builder imageRequestBuilder =
                new ImageRequest.Builder(avatarView.getContext());
        imageRequestBuilder.data(avatar);

        // The default avatar resource is passed for both drawable arguments, along with the loader
        // taken from the activity.
        ImageDisplayHelper.display(imageRequestBuilder, avatarView,R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);


        CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) object;


        com.star.cosmo.room.bean.RankUserInfo receiverUserInfo = charmBeanItem.getReceiver_user_info();
        // Badge type is 0 here and 1 on the next line; the middle argument is 1 when the
        // receiver's matching rank flag is false.
        personalLevelTextView.updateBackgroundForType(0, !receiverUserInfo.getUser_rank_active() ? 1 : 0, receiverUserInfo.getUser_level());
        anchorLevelTextView.updateBackgroundForType(1, !receiverUserInfo.getLive_rank_active() ? 1 : 0, receiverUserInfo.getLive_level());

        // Passing the whole item lets the listener check the receiver's id at tap time.
        avatarView.setOnClickListener(new CharmRankActionListener((CharmBean.CharmBeanItem) charmBeanItem,0));

        ((TextView) holder.getView(R.id.tv_name)).setText(((CharmBean.CharmBeanItem) object).getReceiver_user_info().getNickname());
        TextView textView = (TextView) holder.getView(R.id.tv_last);
        textView.setText(StringKt.format2KNumber(((CharmBean.CharmBeanItem) object).getGap_to_pre_one()));

    }
}

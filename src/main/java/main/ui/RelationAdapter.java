/*
 * Shows a list of couple entries, each with an avatar, a frame image, a nickname and the days left
 * until the entry's end time. Entries of type 2 become an invite slot: a local invite image is
 * loaded into the avatar view, the name is replaced by a fixed label, and a click goes through
 * ClickDispatcher type 0 to onClickListener. Other rows have their click listener removed.
 */
package main.ui;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CoupleList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RelationAdapter extends BaseQuickAdapter {

    /**
     * One callback for all invite rows. It receives no item, so every invite row reports the same
     * event.
     */
    public interface OnRelationClickListener {
        void onClick();
    }

    /**
     * Set from outside after construction. While it is null, invite clicks do nothing.
     */
    public OnRelationClickListener onClickListener;

    public RelationAdapter(ArrayList arrayList) {
        super(R.layout.main_relation_item, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CoupleList.Couple couple = (CoupleList.Couple) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(couple, "item");
        ((CircleImageView) baseViewHolder.getView(R.id.iv_avatar)).setBorderColor(Color.rgb(253, 225, 246));
        ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        String avatar = couple.getAvatar();
        ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
        avatarRequest.data(avatar);
        avatarRequest.target(avatarView);
        avatarLoader.enqueue(avatarRequest.build());
        ImageView frameView = (ImageView) baseViewHolder.getView(R.id.iv_avatar_frame);
        String img = couple.getImg();
        ImageLoader frameLoader = Coil.imageLoader(frameView.getContext());
        ImageRequest.Builder frameRequest = new ImageRequest.Builder(frameView.getContext());
        frameRequest.data(img);
        frameRequest.target(frameView);
        frameLoader.enqueue(frameRequest.build());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(couple.getNickname());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_time);
        // The end time is treated as seconds, and the current milliseconds are divided by 1000
        // first. For example, now 1000000000 ms and end 1090000 give 90000 s.
        long remainingSeconds = couple.getEnd_time() - Calendar.getInstance().getTimeInMillis() / 1000;
        // The day count is rounded up by flooring one second less and adding one. For example, 90000 s
        // shows 2 days, and 3600 s shows 1 day. Zero or past times show an empty string.
        textView.setText(remainingSeconds <= 0L ? "" : "(剩余" + (TimeUnit.SECONDS.toDays(remainingSeconds - 1L) + 1L) + "天)");
        if (couple.getType() == 2) {
            // This is the same avatar view loaded above. A second request is enqueued on it with
            // the local invite image.
            ImageView inviteView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
            Integer inviteImage = R.mipmap.main_relation_invite;
            ImageLoader inviteLoader = Coil.imageLoader(inviteView.getContext());
            ImageRequest.Builder inviteRequest = new ImageRequest.Builder(inviteView.getContext());
            inviteRequest.data(inviteImage);
            inviteRequest.target(inviteView);
            inviteLoader.enqueue(inviteRequest.build());
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setText("邀请");
            baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 0));
        } else {
            // Clearing the listener matters because rows are recycled. A row that once showed an
            // invite would otherwise keep firing the callback.
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }
}

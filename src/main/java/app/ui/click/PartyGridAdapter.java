/*
 * Binds grid cells for party rooms. Each cell gets a background that cycles with its position,
 * plus the room category icon, three frame images, the room name and the formatted heat value. Up
 * to three seat avatars are shown. Each room field is read through a null check on getRoom(), so
 * an entity without a room yields null text, a zero heat value and no frame or avatar lists. The
 * class implements LoadMoreModule, which marks it for the adapter library's load-more support.
 */
package app.ui.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.CommonRoundImageView;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.ImageLoadHelper;

import kotlin.collections.CollectionsKt;

import views.ViewUtils;

public final class PartyGridAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Four grid backgrounds, chosen by layout position modulo the list size.
     */
    public static final List<Integer> gridBackgrounds;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;

        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(quickMultipleEntity, "item");

        // All views are looked up again on every bind and cast to the types the item layout must
        // provide.
        View view = baseViewHolder.getView(R.id.tv_active);
        TextView textView = (TextView) view;
        View view2 = baseViewHolder.getView(R.id.iv_1);
        CommonRoundImageView commonRoundImageView = (CommonRoundImageView) view2;
        View view3 = baseViewHolder.getView(R.id.iv_2);
        CommonRoundImageView commonRoundImageView2 = (CommonRoundImageView) view3;
        View view4 = baseViewHolder.getView(R.id.iv_3);
        CommonRoundImageView commonRoundImageView3 = (CommonRoundImageView) view4;
        View view5 = baseViewHolder.getView(R.id.iv_tag);
        ImageView imageView = (ImageView) view5;
        View view6 = baseViewHolder.getView(R.id.iv_activity_frame);
        ImageView imageView2 = (ImageView) view6;
        View view7 = baseViewHolder.getView(R.id.iv_activity_anim);
        ImageView imageView3 = (ImageView) view7;
        View view8 = baseViewHolder.getView(R.id.iv_activity_anim_left);
        ImageView imageView4 = (ImageView) view8;
        View view9 = baseViewHolder.getView(R.id.csl_root);
        ConstraintLayout constraintLayout = (ConstraintLayout) view9;

        // Cells wrap over the four backgrounds. Position 6 gives 6 % 4 = 2, so it uses
        // home_grid_bg_3.
        int position = baseViewHolder.getLayoutPosition() % gridBackgrounds.size();
        Object obj2 = gridBackgrounds.get(position);
        constraintLayout.setBackgroundResource((Integer) obj2);

        View view10 = baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) view10;

        PartyListBean.Room room2 = quickMultipleEntity.getRoom();
        // With no room, the request is built with null data for the tag view.
        String room_category_icon = room2 != null ? room2.getRoom_category_icon() : null;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());

        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(room_category_icon);
        // The view is set as the request's target, and the request is queued on the loader taken
        // from the same context.
        builder.target(imageView);

        imageLoader.enqueue(builder.build());

        PartyListBean.Room room3 = quickMultipleEntity.getRoom();
        // The frame list drives three image views. Index 0 goes to iv_activity_frame, 1 to
        // iv_activity_anim and 2 to iv_activity_anim_left.
        List<String> room_frame_url = room3 != null ? room3.getRoom_frame_url() : null;

        Collection collection = room_frame_url;
        // z is true when the frame list has fewer than three entries. Then all three frame views are hidden.
        boolean z = collection == null || collection.size() < 3;

        // A null list, or one with fewer than three URLs, hides all three frame views, so a
        // recycled cell drops the previous room's frames.
        if (z) {
            ViewUtils.setVisible(imageView2, false);
            ViewUtils.setVisible(imageView3, false);
            ViewUtils.setVisible(imageView4, false);
        } else {
            // In this branch the list already holds at least three URLs. Any entries past index 2
            // are ignored.
            int size = room_frame_url.size();
            // A list with fewer than three entries changes neither the visibility nor the images
            // of the frame views.
            if (size > 2) {
                ViewUtils.setVisible(imageView2, true);
                ViewUtils.setVisible(imageView3, true);
                ViewUtils.setVisible(imageView4, true);

                // Each of the first two URLs gets its own request, targeted at its view and queued
                // straight away.
                Object imageUrl = room_frame_url.get(0);
                ImageLoader imageLoader3 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                builder2.data(imageUrl);
                builder2.target(imageView2);
                imageLoader3.enqueue(builder2.build());

                Object imageUrl2 = room_frame_url.get(1);
                ImageLoader imageLoader4 = Coil.imageLoader(imageView3.getContext());
                ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
                builder3.data(imageUrl2);
                builder3.target(imageView3);
                imageLoader4.enqueue(builder3.build());

                Object imageUrl3 = room_frame_url.get(2);
                ImageLoader imageLoader5 = Coil.imageLoader(imageView4.getContext());
                ImageRequest.Builder builder4 = new ImageRequest.Builder(imageView4.getContext());
                builder4.data(imageUrl3);

                // The third URL goes through ImageLoadHelper with a builder that has no target
                // set, rather than being queued directly.
                ImageLoadHelper.loadInto(builder4, imageView4, imageLoader5);
            }
        }

        PartyListBean.Room room4 = quickMultipleEntity.getRoom();
        // A missing room sets the name text to null.
        textView2.setText(room4 != null ? room4.getRoom_name() : null);

        PartyListBean.Room room5 = quickMultipleEntity.getRoom();
        // Heat falls back to 0 when there is no room, and formatHotValue turns the number into
        // display text.
        long heat_value = room5 != null ? room5.getHeat_value() : 0L;
        textView.setText(ExtraFunctionKt.formatHotValue(heat_value));

        PartyListBean.Room room6 = quickMultipleEntity.getRoom();
        List<String> seat_user_avatar_list = room6 != null ? room6.getSeat_user_avatar_list() : null;

        // Avatar views are only touched when the room has an avatar list.
        if (seat_user_avatar_list != null) {
            // All three avatars are hidden first. A list shorter than three then leaves the unused
            // views hidden, for example two URLs show only iv_1 and iv_2.
            ViewUtils.setVisible(commonRoundImageView, false);
            ViewUtils.setVisible(commonRoundImageView2, false);
            ViewUtils.setVisible(commonRoundImageView3, false);

            // The last index equals size minus one. An empty list gives -1, so the loop below is
            // skipped and every avatar stays hidden.
            int end = CollectionsKt.getIndices((Collection) seat_user_avatar_list).getLast();

            // Shows an avatar view for each of the first three seats.
            if (end >= 0) {
                int step = 0;

                // Step runs from 0 to the last index inclusive. With five avatars, steps 0 to 2
                // show a view each, and steps 3 and 4 change nothing before the loop ends at step
                // 4.
                while (true) {
                    int indent = step;
                    if (indent == 0) {
                        ViewUtils.setVisible(commonRoundImageView, true);
                        // Each avatar URL is turned into its 20dp thumbnail form before loading.
                        commonRoundImageView.loadImage(StringKt.imageThumbnail20dp((String) seat_user_avatar_list.get(step)));
                    } else if (indent == 1) {
                        ViewUtils.setVisible(commonRoundImageView2, true);
                        commonRoundImageView2.loadImage(StringKt.imageThumbnail20dp((String) seat_user_avatar_list.get(step)));
                    } else if (indent == 2) {
                        ViewUtils.setVisible(commonRoundImageView3, true);
                        commonRoundImageView3.loadImage(StringKt.imageThumbnail20dp((String) seat_user_avatar_list.get(step)));
                    }

                    if (indent == end) {
                        break;
                    } else {
                        step++;
                    }
                }
            }
        }
    }

    static {
        // The order here fixes which background each position modulo 4 receives.
        List<Integer> list = CollectionsKt.listOf(new Integer[]{
                R.mipmap.home_grid_bg_1, 
                R.mipmap.home_grid_bg_2, 
                R.mipmap.home_grid_bg_3, 
                R.mipmap.home_grid_bg_4
        });
        gridBackgrounds = list;
    }

    /**
     * Every cell is inflated from the party grid layout over the given entity list.
     */
    public PartyGridAdapter(ArrayList<QuickMultipleEntity> arrayList) {
        super(R.layout.home_item_party_grid, arrayList);
    }
}

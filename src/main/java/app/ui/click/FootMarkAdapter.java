/*
 * Binds rows of visited rooms. Each row shows the room name, a thumbnail of the room cover loaded
 * with Coil, and a background icon and frame colour that cycle with the row position. Tapping a
 * row asks RoomJoiner to join that room from the top activity. FootMarkNavigator is passed as the
 * callback, so it can open the room screen with a password.
 */
package app.ui.click;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.home.bean.FootMarkBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.ImageLoadHelper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.collections.CollectionsKt;

import roomjoin.RoomJoiner;

public final class FootMarkAdapter extends BaseQuickAdapter {

    /**
     * Background icons picked by row position modulo the list size.
     */
    public static final List<Integer> footmarkIcons;

    /**
     * Frame stroke colours as hex strings, indexed with the same value as footmarkIcons. It
     * therefore needs at least as many entries as that list; both lists hold four.
     */
    public static final List<String> footmarkColors;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FootMarkBean footMarkBean = (FootMarkBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(footMarkBean, "item");

        baseViewHolder.setText(R.id.tv_title, footMarkBean.getRoomName());
        View view = baseViewHolder.getView(R.id.iv_cover);
        ImageView imageView = (ImageView) view;
        View view2 = baseViewHolder.getView(R.id.iv_bg);
        ImageView imageView2 = (ImageView) view2;
        View view3 = baseViewHolder.getView(R.id.siv_frame);
        ShapeableImageView shapeableImageView = (ShapeableImageView) view3;
        // The position wraps over the four icons. Row 5 gives 5 % 4 = 1, so it shows
        // home_footmark_item_3 with the frame colour "#F79FA4".
        int index = baseViewHolder.getLayoutPosition() % footmarkIcons.size();
        imageView2.setImageResource((Integer) footmarkIcons.get(index));
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // entry must be a valid colour string.
        shapeableImageView.setStrokeColor(ColorStateList.valueOf(Color.parseColor((String) footmarkColors.get(index))));
        String roomCover = footMarkBean.getRoomCover();
        // The cover URL is turned into its 100dp thumbnail form before loading.
        String imageThumbnail100dp2 = StringKt.imageThumbnail100dp(roomCover);
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(imageThumbnail100dp2);
        ImageLoadHelper.loadInto(imageRequestBuilder, imageView, imageLoader);
        // The listener is reset on every bind, so a recycled row never keeps a previous item's
        // click target.
        // (ClickDispatcher kind 0 does this; it waits for the other screens it serves.)
        baseViewHolder.itemView.setOnClickListener(v -> RoomJoiner.getInstance().joinRoom(
                (FragmentActivity) ActivityUtils.getTopActivity(), footMarkBean.getId(), new FootMarkNavigator(footMarkBean)));
    }

    static {
        List<Integer> list = CollectionsKt.listOf(new Integer[]{
                R.mipmap.home_footmark_item_2, R.mipmap.home_footmark_item_3, R.mipmap.home_footmark_item_4, R.mipmap.home_footmark_item_5
        });
        footmarkIcons = list;
        List<String> list2 = CollectionsKt.listOf(new String[]{"#86D6B2", "#F79FA4", "#6BD6F2", "#6BD6F2"});
        footmarkColors = list2;
    }

    /**
     * Every row is inflated from the footmark item layout. The list given here becomes the
     * adapter's data.
     */
    public FootMarkAdapter(List list) {
        super(R.layout.home_item_footmark_create_item_view, list);
    }
}

/*
 * Lists selectable room backgrounds. Each row shows the name, a selection overlay driven by the
 * item's select flag, and the background image loaded through Coil with rounded corners. Clicks go
 * to a LoginActionClickListener built with this adapter, the value 1 and the item. The handler
 * passed to the constructor is kept in bgListener.
 */
package app.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomBgBeanItem;

import app.account.sms.LoginActionClickListener;

import handler.BgSelectHandler;

import dimens.DimensionUtils;

import java.util.ArrayList;

public final class RoomBgAdapter extends BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder> {
    public final BgSelectListener bgListener;

    public RoomBgAdapter(ArrayList<RoomBgBeanItem> list, BgSelectHandler bgListener) {
        super(R.layout.room_item_live_bg, list);
        this.bgListener = bgListener;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomBgBeanItem item) {
        ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
        ImageView ivSelectBg = (ImageView) helper.getView(R.id.iv_select_bg);
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        // Both states are set explicitly because a recycled row may carry the other one;
        // unselected rows use GONE.
        if (item.isSelect()) {
            ivSelectBg.setVisibility(View.VISIBLE);
        } else {
            ivSelectBg.setVisibility(View.GONE);
        }
        String path = item.getPath();
        ImageLoader imageLoader = Coil.imageLoader(ivImg.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(path);
        builder.target(ivImg);
        // 12dp is converted to pixels for the device's density and used for all four corners.
        float radius = DimensionUtils.dpToPx(12.0F);
        builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        // A new listener is set on each bind so the recycled view refers to the item it now shows.
        helper.itemView.setOnClickListener(new LoginActionClickListener(this, 1, item));
    }

    public interface BgSelectListener {
        void onBgSelected(RoomBgBeanItem item);
    }
}

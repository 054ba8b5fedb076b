/*
 * Binds gift wall entries to rows. Coil loads the gift picture asynchronously into the image view,
 * and the gift's name and count are set as text.
 */
package app.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftWallItem;

import java.util.ArrayList;

public final class GiftWallAdapter extends BaseQuickAdapter<GiftWallItem, BaseViewHolder> {

    public GiftWallAdapter(ArrayList<GiftWallItem> list) {
        super(R.layout.common_item_gift_wall, list);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftWallItem item) {
        ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvNum = (TextView) helper.getView(R.id.tv_num);
        String giftImg = item.getGiftImg();
        ImageLoader imageLoader = Coil.imageLoader(ivImg.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(giftImg);
        // The request targets the view itself, so Coil delivers the decoded image straight into
        // ivImg.
        builder.target(ivImg);
        imageLoader.enqueue(builder.build());
        tvName.setText(item.getGiftName());
        // The count is prefixed with "x ", so a count of 3 is shown as "x 3".
        tvNum.setText("x " + item.getGiftNum());
    }
}

/*
 * Binds CP configuration items into a grid or list in which a click marks one item as selected.
 * The selected item shows a highlight background and a circular image loaded from the avatar URL
 * shared by the adapter. Every item also loads its own image. Each row gets a CpItemClickListener,
 * which moves the selection, tells the handler passed in and redraws.
 */
package main.ui;

import android.widget.ImageView;

import listeners.ImageLoadHelper;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CpConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.personal.ui.CpItemSelectedHandler;

import views.ViewUtils;

public final class CpBuyAdapter extends BaseQuickAdapter {

    /**
     * The same URL is shown on whichever item is selected. The constructor rejects null.
     */
    public final String avatarUrl;
    /**
     * Called with the clicked item. When it is null, a click only moves the selection.
     */
    public final Function1<? super CpConfig.CpConfigItem, Unit> selectListener;

    public CpBuyAdapter(String str, ArrayList arrayList, CpItemSelectedHandler cpItemSelectedHandler) {
        super(R.layout.main_item_relation_buy, arrayList);
        Intrinsics.checkNotNullParameter(str, "avatar");
        this.avatarUrl = str;
        this.selectListener = cpItemSelectedHandler;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CpConfig.CpConfigItem cpConfigItem = (CpConfig.CpConfigItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(cpConfigItem, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.iv_img_avatar);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_select_bg);
        // Rows are recycled, so both branches set both views explicitly. Otherwise a reused row
        // would keep the previous item's highlight.
        if (cpConfigItem.isSelect()) {
            imageView2.setVisibility(0);
            ViewUtils.setVisible(circleImageView, true);
            ImageLoader avatarLoader = Coil.imageLoader(circleImageView.getContext());
            ImageRequest.Builder avatarRequest = new ImageRequest.Builder(circleImageView.getContext());
            avatarRequest.data(this.avatarUrl);
            avatarRequest.target(circleImageView);
            avatarLoader.enqueue(avatarRequest.build());
        } else {
            ViewUtils.setVisible(circleImageView, false);
            // 4 is View.INVISIBLE and the 0 above is View.VISIBLE. INVISIBLE keeps the space of
            // the background in the layout.
            imageView2.setVisibility(4);
        }
        String img = cpConfigItem.getImg();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(img);
        // Unlike the avatar, the item image is handed to ImageLoadHelper.loadInto together with
        // the builder, view and loader.
        ImageLoadHelper.loadInto(imageRequestBuilder, imageView, imageLoader);
        // A new listener is made on every bind and captures the current item, so a recycled row
        // reports the item it now shows.
        baseViewHolder.itemView.setOnClickListener(new CpItemClickListener(this, cpConfigItem));
    }
}

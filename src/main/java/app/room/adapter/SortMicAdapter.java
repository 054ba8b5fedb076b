/*
 * Lists SortMicBean.Mic entries with a rounded avatar and nickname, each row offering reject and
 * agree buttons. Both buttons get listener objects that hold this adapter and the row's Mic entry.
 * The adapter also keeps the listener given at construction, whose onMicDecision takes a decision
 * flag and the entry.
 */
package app.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.SortMicBean;

import java.util.ArrayList;

import dimens.DimensionUtils;
import app.room.dialog.SortMicDialog;

public final class SortMicAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public final OnSortMicListener listener;

    public SortMicAdapter(ArrayList list, SortMicDialog.Listener listener) {
        super(R.layout.room_item_sort_mic, list);
        this.listener = listener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        SortMicBean.Mic mic = (SortMicBean.Mic) obj;
        ImageView imageView = (ImageView) holder.getView(cn.tjldxq.star.R.id.iv_img);
        String avater = mic.getAvater();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(avater);
        imageRequestBuilder.target(imageView);
        // 8 dp is converted to pixels to round all four avatar corners.
        float dpToPx = DimensionUtils.dpToPx(8.0f);
        imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(dpToPx, dpToPx, dpToPx, dpToPx));
        imageLoader.enqueue(imageRequestBuilder.build());
        // The name and both click handlers are set on every bind, so a recycled row always acts on
        // its current entry.
        holder.setText(cn.tjldxq.star.R.id.tv_name, mic.getNickname());
        ((TextView) holder.getView(cn.tjldxq.star.R.id.tv_reject)).setOnClickListener(new SvgaViewerListener(this, 0, mic));
        ((TextView) holder.getView(cn.tjldxq.star.R.id.tv_agree)).setOnClickListener(new SortMicAgreeListener(this, mic));
    }

    public interface OnSortMicListener {
        /**
         * The flag tells the two decisions apart, and the Mic is the entry of the row that was
         * clicked.
         */
        void onMicDecision(boolean agree, SortMicBean.Mic mic);
    }
}

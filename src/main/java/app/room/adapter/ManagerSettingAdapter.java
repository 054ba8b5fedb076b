/*
 * Shows manager data as mixed rows, either section titles or user entries, and
 * ManagerSettingTypeProvider maps each type to a layout. Title rows show only a name. Entry rows
 * load a rounded avatar, show the nickname and offer one action button, whose click handler holds
 * this adapter and the row's entity. Load-more paging comes from LoadMoreModule.
 */
package app.room.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import dimens.DimensionUtils;
import views.ViewUtils;

public final class ManagerSettingAdapter extends com.chad.library.adapter.base.BaseDelegateMultiAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public ManagerSettingAdapter() {
        // No initial list is given, so rows must be supplied afterwards.
        super(null);
        // The delegate supplies view types and layouts, so it has to be set before any row is
        // bound.
        setMultiTypeDelegate(new ManagerSettingTypeProvider());
    }

    /**
     * Set by the host and may stay null; ManagerSettingClickListener reads it at click time and
     * does nothing when it is null.
     */
    public ManagerActionListener listener;

    public interface ManagerActionListener {
        void onSettingManager(int userId);

        void onDismissManager(int userId);
    }

    @Override
    public final com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ManagerSettingEntity data = (ManagerSettingEntity) obj;

        Log.i("ccccc", data.getType() + " " + data);

        // The view type is the entity's type. Types 1 and 2 share the title branch, type 3 has its
        // own branch, and type 4 or any other value takes the default branch.
        switch (holder.getItemViewType()) {
            case 1:
            case 2: {
                TextView textView = (TextView) holder.getView(R.id.tv_name);
                textView.setText(data.getName());
                break;
            }
            default: {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
                TextView textView = (TextView) holder.getView(R.id.tv_name);
                // Entry rows dereference getUser() without a check, so each entry must carry a
                // user.
                String avatar = data.getUser().getAvatar();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(avatar);
                imageRequestBuilder.target(imageView);
                // An 8 dp radius is converted to pixels and applied to all four corners.
                float dpToPx = DimensionUtils.dpToPx(8.0f);
                imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(dpToPx, dpToPx, dpToPx, dpToPx));
                imageLoader.enqueue(imageRequestBuilder.build());
                textView.setText(data.getUser().getNickname());
                TextView textView2 = (TextView) holder.getView(R.id.tv_setting);
                // Whether the settings button shows is driven by !getAdmin(), and the dismiss
                // button is hidden. Both are set on every bind, so a recycled row never keeps the
                // previous item's state.
                ViewUtils.setVisible(textView2, !data.getAdmin());
                textView2.setOnClickListener(new ManagerSettingClickListener(this, data));
                ((TextView) holder.getView(R.id.tv_dismiss)).setVisibility(View.GONE);
                break;
            }
            case 3: {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
                TextView textView = (TextView) holder.getView(R.id.tv_name);
                String avatar = data.getUser().getAvatar();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(avatar);
                imageRequestBuilder.target(imageView);
                float dpToPx = DimensionUtils.dpToPx(8.0f);
                imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(dpToPx, dpToPx, dpToPx, dpToPx));
                imageLoader.enqueue(imageRequestBuilder.build());
                textView.setText(data.getUser().getNickname());
                ((TextView) holder.getView(R.id.tv_setting)).setVisibility(View.GONE);
                TextView textView2 = (TextView) holder.getView(R.id.tv_dismiss);
                textView2.setVisibility(View.VISIBLE);
                textView2.setOnClickListener(new ManagerClickListener(this, 0, data));
                break;
            }
        }
    }
}

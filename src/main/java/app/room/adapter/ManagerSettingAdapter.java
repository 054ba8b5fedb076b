package app.room.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import app.common.util.DimensionUtils;
import app.common.util.ViewUtils;

/**
 * Multi-type list of room managers. Each entity's type picks the layout through
 * ManagerSettingTypeProvider and the branch in convert.
 */
public final class ManagerSettingAdapter extends h6.a_2 implements p6.e_2 {
    public ManagerSettingAdapter() {
        super(0);
        // The provider decides each row's view type from the entity, and convert switches on that
        // same type.
        a = new ManagerSettingTypeProvider();
    }

    /**
     * May stay null; ManagerSettingClickListener then drops the tap.
     */
    public ManagerActionListener listener;

    public interface ManagerActionListener {
        void onSettingManager(int userId);

        void onDismissManager(int userId);
    }

    @Override
    public final p6.b_2 addLoadMoreModule(h6.j_2 baseQuickAdapter) {
        return new p6.b_2(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ManagerSettingEntity data = (ManagerSettingEntity) obj;

        Log.i("ccccc", data.getType() + " " + data);

        // Types 1 and 2 are titles and only set a name; default handles type 4 and expects the
        // content layout's views.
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
                String avatar = data.getUser().getAvatar();
                l2.g_2 imageLoader = l2.a_2.a(imageView.getContext());
                v2.g_2.a_2 imageRequestBuilder = new v2.g_2.a_2(imageView.getContext());
                imageRequestBuilder.c = avatar;
                imageRequestBuilder.d(imageView);
                float dpToPx = DimensionUtils.dpToPx(8.0f);
                imageRequestBuilder.e(new y2.c_2(dpToPx, dpToPx, dpToPx, dpToPx));
                imageLoader.b(imageRequestBuilder.a());
                textView.setText(data.getUser().getNickname());
                // The setting button is hidden for entries that are already admin, and dismiss is
                // always hidden, so a row offers at most one action.
                TextView textView2 = (TextView) holder.getView(R.id.tv_setting);
                ViewUtils.setVisible(textView2, !data.getAdmin());
                textView2.setOnClickListener(new ManagerSettingClickListener(this, data));
                ((TextView) holder.getView(R.id.tv_dismiss)).setVisibility(View.GONE);
                break;
            }
            case 3: {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
                TextView textView = (TextView) holder.getView(R.id.tv_name);
                String avatar = data.getUser().getAvatar();
                l2.g_2 imageLoader = l2.a_2.a(imageView.getContext());
                v2.g_2.a_2 imageRequestBuilder = new v2.g_2.a_2(imageView.getContext());
                imageRequestBuilder.c = avatar;
                imageRequestBuilder.d(imageView);
                float dpToPx = DimensionUtils.dpToPx(8.0f);
                imageRequestBuilder.e(new y2.c_2(dpToPx, dpToPx, dpToPx, dpToPx));
                imageLoader.b(imageRequestBuilder.a());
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

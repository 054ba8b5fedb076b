/*
 * Binds RightBean items into rows of business_layout_recyclerview_image_item. Each row shows the
 * bean's selected or unselected icon, a title coloured by selection state, and the bean's content
 * text. Through LoadMoreModule the adapter can take part in the library's load-more paging.
 */
package business.adapter;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.RightBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class RightImageAdapter extends BaseQuickAdapter implements LoadMoreModule {
   public RightImageAdapter() {
      super(R.layout.business_layout_recyclerview_image_item);
   }

   @Override
   public final void convert(BaseViewHolder holder, Object item) {
      // Assumes every item is a RightBean; any other type makes this cast throw.
      RightBean bean = (RightBean) item;
      TextView titleView;
      Resources resources;
      int colorRes;
      // Selected entries use the highlighted icon and title colour
      if (bean.isSelect()) {
         ((ImageView) holder.getView(R.id.image)).setImageResource(bean.getSelect());
         // Both branches fetch the same title view; only the icon resource and colour differ.
         titleView = (TextView) holder.getView(R.id.title);
         resources = holder.itemView.getContext().getResources();
         colorRes = R.color.common_FFE1C9CA;
      } else {
         ((ImageView) holder.getView(R.id.image)).setImageResource(bean.getUnselect());
         titleView = (TextView) holder.getView(R.id.title);
         resources = holder.itemView.getContext().getResources();
         colorRes = R.color.common_1affffff;
      }
      // The colour is applied on every bind, so a recycled row never keeps the colour of its
      // previous item.
      titleView.setTextColor(resources.getColor(colorRes));
      ((TextView) holder.getView(R.id.title)).setText((CharSequence) bean.getTitle());
      ((TextView) holder.getView(R.id.content)).setText((CharSequence) bean.getContent());
   }
}

/*
 * Feeds a banner carousel: each page is one full-size, centre-cropped ImageView. On bind, the view
 * shows the image at the BannerBean's URL, loaded through Coil. The adapter's item list goes
 * straight to the banner library's base adapter.
 */
package app.ui.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listeners.ImageLoadHelper;

public final class BannerImageAdapter extends BannerAdapter {

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent);
        Context context = parent.getContext();
        ImageView imageView = new ImageView(context);
        // Minus one is ViewGroup.LayoutParams.MATCH_PARENT, so the image fills the page in both
        // directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public final void onBindView(Object obj0, Object obj1, int position, int totalCount) {
        // The casts come before the null checks. A null argument passes the cast, and the check
        // below then throws with the parameter name.
        BannerViewHolder holder = (BannerViewHolder) obj0;
        BannerBean bannerBean = (BannerBean) obj1;

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bannerBean, "data");

        String url = bannerBean.getImg_url();
        ImageView imageView = holder.imageView;

        // The loader and the request builder both use the image view's context. The builder
        // carries only the URL, and ImageLoadHelper receives the view to load into.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(url);

        ImageLoadHelper.loadInto(builder, imageView, imageLoader);
    }

    public BannerImageAdapter(ArrayList list) {
        super(list);
    }

    /**
     * The ImageView is both the holder's item view and the field that onBindView loads into.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}

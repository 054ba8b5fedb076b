/*
 * Handles taps on a banner carousel: it looks up the tapped entry in the banner list and follows
 * that entry's navigation target from the hosting fragment's activity. The list and the fragment
 * are fixed at construction, so the list must still match the banner's items when a tap arrives.
 */
package square.recommend;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.Navi;
import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements OnBannerListener {
    public final BannerList bannerList;
    public final SquareRecommendFragment2 fragment;

    public BannerClickListener(BannerList bannerList, SquareRecommendFragment2 fragment) {
        this.bannerList = bannerList;
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(final Object obj, int position) {
        BannerList bannerList = this.bannerList;
        Intrinsics.checkNotNullParameter(bannerList, "$bannerList");
        SquareRecommendFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // position indexes bannerList directly, so a position outside the list's size throws here
        // instead of being ignored.
        Navi navi = ((BannerListItem) bannerList.get(position)).getNavi();
        // requireActivity throws if the fragment is no longer attached, so a tap that arrives
        // after detach stops here and never navigates.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        CommonKt.byNavi(navi, requireActivity);
    }
}

/*
 * LiveData observer that handles every SVGA event the same way, by asking the recommend fragment
 * for a delayed refresh. The event's contents are ignored.
 */
package square.recommend;

import androidx.lifecycle.Observer;

import com.star.cosmo.common.view.svga.SvgaManager;

public final class SvgaStartObserver implements Observer<SvgaManager.SvgaEvent> {
    public final SquareRecommendFragment2 fragment;

    public SvgaStartObserver(SquareRecommendFragment2 fragment) {
        this.fragment = fragment;
    }

    // 收到SVGA事件后通知Fragment
    @Override
    public final void onChanged(SvgaManager.SvgaEvent event) {
        fragment.postDelayedRefresh();
    }
}

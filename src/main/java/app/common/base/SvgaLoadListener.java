package app.common.base;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.star.cosmo.common.ui.CommonSvgaActivity;

/** Plays the parsed animation on CommonSvgaActivity's view; a file that can't be parsed closes the screen. */
public final class SvgaLoadListener implements SVGAParser.ParseCompletion {
    public final CommonSvgaActivity activity;

    public SvgaLoadListener(CommonSvgaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (activity.svgaView != null) {
            activity.svgaView.setVideoItem(videoItem);
            activity.svgaView.startAnimation();
        }
    }

    @Override
    public void onError() {
        activity.finish();
    }
}

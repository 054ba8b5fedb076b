/*
 * Shows a full-screen SVGA animation fetched from the URL passed in the launching intent's
 * "extraSvgaUrl" extra. onCreate makes an SVGAImageView the whole content view, sizes the shared
 * parser's frames to the screen, and hands the decode result to an SvgaLoadListener built around
 * this activity. The click listener is attached after decoding has been started.
 */
package com.star.cosmo.common.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import click.ActivityClickListener;
import app.common.base.BaseActivity;
import app.common.base.SvgaLoadListener;

import com.blankj.utilcode.util.ScreenUtils;

import com.opensource.svgaplayer.SVGAParser;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/module_common/SvgaAnimationActivity")
public final class CommonSvgaActivity extends BaseActivity {

    public SVGAImageView svgaView;

    /**
     * Read lazily, on the first getValue in onCreate, because a field initializer runs before the
     * activity is attached and getIntent would not yet return the launching intent.
     */
    public final Lazy<String> svgaUrl = LazyKt.lazy(new Function0<String>() {

        @Override
        public String invoke() {
            return getIntent().getStringExtra("extraSvgaUrl");
        }
    });

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svgaView = new SVGAImageView(this, null, 6);
        setContentView(svgaView);
        try {
            int width = ScreenUtils.getScreenWidth();
            SVGAParser.shareParser().setFrameSize(width, ScreenUtils.getScreenHeight());
            // A missing extra becomes an empty string before urlToCdn. A string that new URL
            // cannot parse lands in the catch, which only logs, leaving a blank view.
            String url = svgaUrl.getValue();
            SVGAParser.shareParser().decodeFromURL(new URL(ExtraFunctionKt.urlToCdn(
                    url == null ? "" : url)), new SvgaLoadListener(this));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (svgaView != null) {
            svgaView.setOnClickListener(new ActivityClickListener(this, 0));
        }
    }
}

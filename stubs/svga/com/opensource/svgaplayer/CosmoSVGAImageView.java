// Stand-in for the app's SVGAImageView subclass in the SVGAPlayer package (the room's entry
// banner): an SVGAImageView (see SVGAImageView for what the stand-in does).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

public class CosmoSVGAImageView extends SVGAImageView {
    public CosmoSVGAImageView(Context context) {
        super(context);
    }

    public CosmoSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

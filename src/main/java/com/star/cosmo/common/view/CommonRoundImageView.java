package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.setup.AttrIds;

import cn.tjldxq.star.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A frame that inflates a round image layout and exposes its inner image view so callers can load
 * pictures into it.
 */
public final class CommonRoundImageView extends FrameLayout {
    public ShapeableImageView imageView;

    public CommonRoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.common_round_imgeview, this);
        View circle = findViewById(R.id.iv_circle);
        ShapeableImageView circleView = (ShapeableImageView) circle;
        View image = findViewById(R.id.iv_img);
        imageView = (ShapeableImageView) image;
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, AttrIds.roundImageView, 0, 0);
        typedArray.recycle();
    }

    /**
     * Builds a request whose source is str and whose target is imageView, then hands it to the
     * loader obtained for that view's context.
     */
    public final void loadImage(final String str) {
        ShapeableImageView shapeableImageView = imageView;
        l2.g_2 loader = l2.a_2.a(shapeableImageView.getContext());
        v2.g_2.a_2 builder = new v2.g_2.a_2(shapeableImageView.getContext());
        builder.c = str;
        builder.d(shapeableImageView);
        builder.e(new y2.a_2());
        loader.b(builder.a());
    }
}

/*
 * Inflates a layout holding two ShapeableImageViews. It then loads a picture, given as a string,
 * into the one kept in imageView, cropped to a circle through Coil's shared image loader.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.tjldxq.star.R;

import com.google.android.material.imageview.ShapeableImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class CommonRoundImageView extends FrameLayout {
    public ShapeableImageView imageView;

    public CommonRoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.common_round_imgeview, this);
        View circle = findViewById(R.id.iv_circle);
        ShapeableImageView circleView = (ShapeableImageView) circle;
        View image = findViewById(R.id.iv_img);
        imageView = (ShapeableImageView) image;
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CommonRoundImageView, 0, 0);
        typedArray.recycle();
    }

    /**
     * Builds a request that targets imageView with a CircleCropTransformation and enqueues it. The
     * call returns at once and the image appears when Coil finishes; the string goes to Coil as
     * its data unchanged.
     */
    public final void loadImage(final String str) {
        ShapeableImageView shapeableImageView = imageView;
        ImageLoader loader = Coil.imageLoader(shapeableImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
        builder.data(str);
        builder.target(shapeableImageView);
        builder.transformations(new CircleCropTransformation());
        loader.enqueue(builder.build());
    }
}

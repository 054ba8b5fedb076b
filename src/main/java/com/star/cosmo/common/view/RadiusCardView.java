/*
 * A CardView that gives each of its four corners its own radius, read from XML, by clipping the
 * canvas to a rounded path before drawing. The card's own radius is set to zero and its background
 * is replaced, so the card's uniform rounding does not apply.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import cn.tjldxq.star.R;

public class RadiusCardView extends CardView {
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomRightRadius;
    public final float bottomLeftRadius;

    public RadiusCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, (int)0);
        setRadius(                0.0f);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RadiusCardView);

        // A missing attribute gives a square corner.
        topRightRadius = typedArray.getDimension(                R.styleable.RadiusCardView_topRightRadius, 0.0f);

        topLeftRadius = typedArray.getDimension(                R.styleable.RadiusCardView_topLeftRadius, 0.0f);

        bottomRightRadius = typedArray.getDimension(                R.styleable.RadiusCardView_bottomRightRadius, 0.0f);

        bottomLeftRadius = typedArray.getDimension(                R.styleable.RadiusCardView_bottomLeftRadius, 0.0f);
        typedArray.recycle();

        // A ColorDrawable built without a color is transparent, so this replaces the card
        // background with nothing visible.
        setBackground(new ColorDrawable());
    }

    private RectF getRectF() {
        RectF rectF = new RectF();

        Rect rect = new Rect();
        // getDrawingRect includes the scroll offset, so the clip follows the visible area when the
        // view is scrolled.
        getDrawingRect(rect);
        rectF.set(rect);

        return rectF;
    }

    @Override
    public final void onDraw( final Canvas canvas) {
        Path path = new Path();
        RectF rectF = this.getRectF();

        // The radii array takes an x and a y radius per corner, clockwise from top-left to
        // bottom-left; passing equal pairs makes each corner circular.
        path.addRoundRect(rectF, new float[] {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw( canvas);
    }
}

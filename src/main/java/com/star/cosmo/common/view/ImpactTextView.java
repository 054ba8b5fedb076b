/*
 * A TextView that sets the font resource R.font.impact, loaded through FontUtils, as its typeface
 * when it is created.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.tjldxq.star.R;

import fonts.FontUtils;

public final class ImpactTextView extends AppCompatTextView {
    public ImpactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.loadFont(R.font.impact, context));
    }
}

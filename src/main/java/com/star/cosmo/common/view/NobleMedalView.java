package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.tjldxq.star.R;

import dm.u_2;

import java.util.Map;

/**
 * Image view for noble medals; levelMedals maps levels 1 to 7 to their medal images and is shared
 * by every instance.
 */
public final class NobleMedalView extends AppCompatImageView {
    public static final Map<Integer, Integer> levelMedals;
    public NobleMedalView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    static {
        // One pair per level in order; GenderLevelLabel looks up exactly these seven keys, so none
        // returns null.
        final cm.h_2[] array = new cm.h_2[7];
        array[0] = new cm.h_2<>(1, R.mipmap.common_level_1_medal);
        array[1] = new cm.h_2<>(2, R.mipmap.common_level_2_medal);
        array[2] = new cm.h_2<>(3, R.mipmap.common_level_3_medal);
        array[3] = new cm.h_2<>(4, R.mipmap.common_level_4_medal);
        array[4] = new cm.h_2<>(5, R.mipmap.common_level_5_medal);
        array[5] = new cm.h_2<>(6, R.mipmap.common_level_6_medal);
        array[6] = new cm.h_2<>(7, R.mipmap.common_level_7_medal);
        levelMedals =u_2.e(array);
    }
}

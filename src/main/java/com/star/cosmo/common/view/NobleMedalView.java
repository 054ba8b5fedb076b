/*
 * An image view that also holds levelMedals, a static map from each noble level 1 to 7 to its
 * medal mipmap, filled once when the class loads. GenderLevelLabel.updateNobleMedal reads this map
 * to pick the picture it sets on this view.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.tjldxq.star.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class NobleMedalView extends AppCompatImageView {
    public static final Map<Integer, Integer> levelMedals;
    public NobleMedalView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    static {
        // Each Pair is a level key with its resource id; mapOf builds the map from these seven
        // pairs.
        final Pair[] array = new Pair[7];
        array[0] = new Pair<>(1, R.mipmap.common_level_1_medal);
        array[1] = new Pair<>(2, R.mipmap.common_level_2_medal);
        array[2] = new Pair<>(3, R.mipmap.common_level_3_medal);
        array[3] = new Pair<>(4, R.mipmap.common_level_4_medal);
        array[4] = new Pair<>(5, R.mipmap.common_level_5_medal);
        array[5] = new Pair<>(6, R.mipmap.common_level_6_medal);
        array[6] = new Pair<>(7, R.mipmap.common_level_7_medal);
        levelMedals =MapsKt.mapOf(array);
    }
}

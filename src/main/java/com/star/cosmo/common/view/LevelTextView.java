/*
 * An image view whose picture is a bitmap from ExtraFunctionKt.getBackgroundForUserType, chosen by
 * type, status and level; a null bitmap leaves the current picture in place.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

public final class LevelTextView extends AppCompatImageView {

    public LevelTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void updateBackgroundForType( final int type, final int status, final int level) {
        final Bitmap backgroundForUserType = ExtraFunctionKt.getBackgroundForUserType(type, status, level);
        if (backgroundForUserType != null) {
            this.setImageBitmap(backgroundForUserType);
        }
    }

    // A timestamp within the last week (604800 s) selects status 0, an older one status 1.
    public final void updateUserBackground( final int type, final int level, final long timestamp) {
        // timestamp is in seconds, like the clock value it is compared with. For example, a
        // timestamp three days old plus 604800 is still later than now, so status 0 is used, while
        // one eight days old gives status 1.
        final long weekLater = timestamp + 604800L;
        final Bitmap backgroundForUserType = ExtraFunctionKt.getBackgroundForUserType(type, (weekLater > System.currentTimeMillis() / 1000L) ? 0 : 1, level);
        if (backgroundForUserType != null) {
            this.setImageBitmap(backgroundForUserType);
        }
    }
}

// Stand-in for XPopup's BubbleAttachPopupView (see BasePopupView): an attached popup drawn in a bubble.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    /** The bubble's colour; the stand-in draws no bubble. */
    public int bubbleBgColor;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        return this;
    }
}

// Stand-in for XPopup's BottomPopupView (see BasePopupView): a popup shown at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}

// Stand-in for li-xiaojun's XPopup (com.lxj.xpopup, served only from JitPack): a popup shown by a view.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}

// Stand-in for li-xiaojun's XPopup (com.lxj.xpopup, served only from JitPack): a popup's settings,
// under the library's field names. The stand-in reads atView; the others are kept as set.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public View atView;
    public int offsetX;
    public int offsetY;
    public boolean isRequestFocus = true;
    public boolean hasStatusBar = true;
    public boolean isDestroyOnDismiss;
}

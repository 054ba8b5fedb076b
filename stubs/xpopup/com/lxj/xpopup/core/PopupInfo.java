// Stand-in for li-xiaojun's XPopup (com.lxj.xpopup, served only from JitPack): a popup's settings,
// under the library's field names, as XPopup.Builder sets them. The stand-in reads atView and
// popupPosition; the others are kept as set.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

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
    public boolean enableDrag = true;
    public boolean hasStatusBarShadow;
    public PopupPosition popupPosition;
}

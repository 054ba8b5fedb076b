// Stand-in for XPopup's PopupInfo (see BasePopupView): the options XPopup.Builder sets on a popup.
// The stand-in keeps them; BasePopupView reads popupPosition.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = Boolean.TRUE;
    public Boolean isDismissOnTouchOutside = Boolean.TRUE;
    public Boolean hasShadowBg = Boolean.TRUE;
    public boolean isDestroyOnDismiss;
    public boolean enableDrag = true;
    public boolean hasStatusBarShadow;
    public boolean isRequestFocus = true;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
}

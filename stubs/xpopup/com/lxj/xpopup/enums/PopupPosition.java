// Stand-in for XPopup's PopupPosition (see core/BasePopupView): where a drawer or attached popup
// shows.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}

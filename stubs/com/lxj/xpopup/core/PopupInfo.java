// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the settings a popup is shown with; only
// the fields the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back key closes the popup. */
    public boolean isDismissOnBackPressed = true;
    /** A touch outside closes the popup. */
    public boolean isDismissOnTouchOutside = true;
}

// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (ProGuard name f.m.b.g.b / f.m.b.g.PopupInfo):
// the settings a popup is shown with; only the fields the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back key closes the popup (ProGuard field a). */
    public boolean isDismissOnBackPressed = true;
    /** A touch outside closes the popup (ProGuard field b). */
    public boolean isDismissOnTouchOutside = true;
}

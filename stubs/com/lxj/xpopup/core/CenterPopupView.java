// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: the base of the app's centred
// popups, a plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}

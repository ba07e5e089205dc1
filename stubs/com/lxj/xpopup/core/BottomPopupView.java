// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: only named by the app, so it is a
// plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}

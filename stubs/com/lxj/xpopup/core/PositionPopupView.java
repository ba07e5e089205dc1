// Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView: only named by the app, so it is a
// plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}

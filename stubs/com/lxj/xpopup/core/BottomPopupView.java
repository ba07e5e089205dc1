// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: the app only names the type (instanceof checks of
// the inlined XPopup.Builder.asCustom), so it is a plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}

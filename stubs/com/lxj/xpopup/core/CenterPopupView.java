// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: the app only names the type (instanceof checks of
// the inlined XPopup.Builder.asCustom), so it is a plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}

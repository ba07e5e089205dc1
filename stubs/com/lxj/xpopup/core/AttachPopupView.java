// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: the app only names the type (instanceof checks of
// the inlined XPopup.Builder.asCustom), so it is a plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}

// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: only named by the app, so it is a
// plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}

// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView: only named by the app, so it is a
// plain BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}

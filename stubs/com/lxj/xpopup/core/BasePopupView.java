// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (li-xiaojun/XPopup, JitPack only): a popup
// whose layout (getPopupLayoutId) is shown in a Dialog; only the members the app's popups use.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Settings read by show(); set by XPopup.Builder.asCustom or by the caller. */
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown by the popup. */
    public int getPopupLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated, before the popup is first shown. */
    public void onCreate() {
    }

    /** Shows the popup in a dialog over the current window; returns this popup. */
    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getPopupLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // XPopup lays a popup over the whole window: a layout that fills it gets the window's size.
                ViewGroup.LayoutParams content = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
                if (content != null && content.width == ViewGroup.LayoutParams.MATCH_PARENT
                        && content.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
        PopupInfo info = popupInfo != null ? popupInfo : new PopupInfo();
        dialog.setCancelable(info.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(info.isDismissOnTouchOutside);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** Closes the popup; it can be shown again with show(). */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}

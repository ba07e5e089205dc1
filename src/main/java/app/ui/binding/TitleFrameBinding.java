/*
 * Holds a LinearLayout root with a title bar and a FrameLayout content area.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class TitleFrameBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final FrameLayout content;
    /**
     * The FrameLayout passed as fragment becomes content.
     */
    public TitleFrameBinding(LinearLayout rootView, FrameLayout fragment, CommTitleView titleBar) {
        this.rootView = rootView;
        this.content = fragment;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}

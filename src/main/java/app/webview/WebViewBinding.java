/*
 * View binding for a layout whose root LinearLayout holds a title bar and a WebView. getRoot
 * returns that root.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final RelativeLayout titleBar;
    public final WebView webView;

    /**
     * Only the first, second and last arguments are kept; the third (a RelativeLayout) and the
     * TextView are ignored.
     */
    public WebViewBinding(LinearLayout linearLayout, RelativeLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, WebView webView) {
        this.root = linearLayout;
        this.titleBar = linearLayout2;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Picks one of two bundled pages from an integer extra. BaseActivity's onCreate calls initParms,
 * initView, then initData, so type is set before the title and the page depend on it; a missing
 * bundle or any value other than 1 gives the tools page under the app name. System back steps
 * through the WebView history first and finishes only when there is none.
 */
package com.akin.ali.base.privacy;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;

import app.webview.WebViewBinding;

/**
 * Shows a page shipped with the app (assets/web): extra type 1 the privacy policy, no type the
 * page about the phone tools. Links open inside the view; back closes the screen.
 */
public class WebViewActivity extends BaseActivity<WebViewBinding> {
    public static final String PRIVACY_PAGE = "file:///android_asset/web/privacy_policy.html";
    public static final String TOOLS_PAGE = "file:///android_asset/web/tools.html";

    private int type;

    @Override
    public WebViewBinding getViewBinding() {
        // The binding is built by hand from the inflated layout, so its root must be a
        // LinearLayout or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        return new WebViewBinding((LinearLayout) view, (RelativeLayout) view.findViewById(R.id.titleBar),
                (RelativeLayout) view.findViewById(R.id.btn_back), (TextView) view.findViewById(R.id.tv_title),
                (WebView) view.findViewById(R.id.webview));
    }

    @Override
    public void initParms(android.os.Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            type = parms.getInt("type", 0);
        }
    }

    @Override
    public void initView() {
        // This button finishes at once, skipping the page history that system back walks first.
        mBinding.titleBar.findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        TextView title = mBinding.titleBar.findViewById(R.id.tv_title);
        title.setText(type == 1 ? getString(R.string.privacy_policy) : getString(R.string.app_name));
        mBinding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        mBinding.webView.loadUrl(type == 1 ? PRIVACY_PAGE : TOOLS_PAGE);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

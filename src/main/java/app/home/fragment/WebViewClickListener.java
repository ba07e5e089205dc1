/*
 * ToolsFragment registers this listener on the content layout in onViewCreated; a click opens
 * WebViewActivity without extras.
 */
package app.home.fragment;

import android.view.View;

import com.akin.ali.base.privacy.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickListener implements View.OnClickListener {
    /**
     * The fragment whose navigate method starts the activity; the constructor sets it.
     */
    public final ToolsFragment fragment;

    @Override
    public final void onClick(View view) {
        ToolsFragment toolsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(toolsFragment, "this$0");
        toolsFragment.navigate(WebViewActivity.class, null);
    }

    public WebViewClickListener(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }
}

/*
 * Click handler that finishes the activity held by the privacy popup. It does not dismiss the
 * popup itself.
 */
package app.privacy;

import android.app.Activity;
import android.view.View;

import com.akin.ali.base.privacy.PrivacyPop;

public final class CloseClickListener implements View.OnClickListener {
    public final PrivacyPop popup;

    @Override
    public final void onClick(View view) {
        // popup.activity must be set before a click, or finish() throws on null.
        Activity activity = popup.activity;
        activity.finish();
    }

    public CloseClickListener(
            PrivacyPop popup) {
        this.popup = popup;
    }
}

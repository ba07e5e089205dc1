/*
 * Click handler for the privacy popup's agree action. It records consent in preferences, tells the
 * popup's agree callback with an empty string, then dismisses the popup.
 */
package app.privacy;

import android.view.View;

import com.akin.ali.base.privacy.PrivacyPop;

import app.net.Callback;
import app.session.PrefsHelper;

public final class AgreeClickListener implements View.OnClickListener {
    public final PrivacyPop popup;

    @Override
    public final void onClick(View view) {
        // Saved before the callback runs, so anything the callback starts already sees isAgree as
        // true.
        PrefsHelper.Holder.INSTANCE.putBoolean("isAgree", true);
        Callback<String> agreeCallback = popup.agreeCallback;
        if (agreeCallback != null) {
            agreeCallback.onResult("");
        }
        popup.dismiss();
    }

    public AgreeClickListener(
            PrivacyPop popup) {
        this.popup = popup;
    }
}

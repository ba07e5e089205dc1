/*
 * Click handler that opens WebViewActivity from the privacy popup's context, with the extra "type"
 * set to 1.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.akin.ali.base.privacy.PrivacyPop;
import com.akin.ali.base.privacy.WebViewActivity;

public final class PolicyLinkListener implements View.OnClickListener {
    public final PrivacyPop popup;

    @Override
    public final void onClick(View view) {
        // PrivacyPop is assigned to a Dialog here, so it is a Dialog subclass, and its context
        // starts the activity.
        Dialog dialog = popup;
        Intent intent = new Intent(dialog.getContext(), WebViewActivity.class);
        intent.putExtra("type", 1);
        dialog.getContext().startActivity(intent);
    }

    public PolicyLinkListener(
            PrivacyPop popup) {
        this.popup = popup;
    }
}

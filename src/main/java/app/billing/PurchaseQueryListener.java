/*
 * Receives purchase updates from the billing client. On success it re-queries subscriptions
 * through AcknowledgeListener and marks manager.skuType as owned; on user cancellation it only
 * logs.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import app.session.PrefsHelper;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseQueryListener {
    public final VipBillingManager manager;

    public PurchaseQueryListener(VipBillingManager manager) {
        this.manager = manager;
    }


    /**
     * Response code 0 is OK and 1 is USER_CANCELED in Play Billing. Any other code, or OK with a
     * null list, does nothing.
     */
    public final void onQueryResult(BillingResult billingResult, List data) {
        VipBillingManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && data != null) {

            BillingClient billingClient = manager.billingClient;
            if (billingClient != null) {
                AcknowledgeListener acknowledgeListener = new AcknowledgeListener(manager);
                // A fresh AcknowledgeListener is made for each update; the subscription query, not
                // the data passed in, decides acknowledgement and VIP state.
                billingClient.queryPurchasesAsync("subs", acknowledgeListener::onPurchasesResult);
            }

            PrefsHelper.INSTANCE.getPrefs().getBoolean("isVip", false);

            // The preference key is whatever skuType holds when the update arrives.
            PrefsHelper.INSTANCE.putBoolean(manager.skuType, true);

        } else if (responseCode == 1) {

            Log.e("aaa", ":  用户取消购买");

        }
    }

}

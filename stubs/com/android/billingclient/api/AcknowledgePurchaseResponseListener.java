// Stand-in for Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener: the
// answer to acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

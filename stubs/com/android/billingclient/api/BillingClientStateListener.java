// Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener: told when
// startConnection has finished (the app's BillingSetupListener is one).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

/*
 * Starts the subscription query only after the billing connection reports success, and only when
 * the manager already holds a client; otherwise it logs the response code and stops, so the
 * callback never runs. The query reply is asynchronous, and a non-OK reply is dropped without a
 * log, leaving the manager's previous list in place.
 */
package app.vpn.base.billing;

import android.util.Log;

import app.billing.VipBillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;

/**
 * When billing is set up, asks for the details of the named subscriptions, keeps them on the manager (the buy
 * button looks the selected one up there) and hands them to the callback.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final VipBillingManager manager;
    public final String[] skuNames;
    public final VipBillingManager.SkuDetailsCallback callback;

    public BillingSetupListener(VipBillingManager manager, String[] skuNames, VipBillingManager.SkuDetailsCallback callback) {
        this.manager = manager;
        this.skuNames = skuNames;
        this.callback = callback;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingClient client = manager.billingClient;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || client == null) {
            Log.e("aaa", "billing setup: " + billingResult.getResponseCode());
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList(skuNames)).setType(BillingClient.SkuType.SUBS).build();
        client.querySkuDetailsAsync(params, (result, list) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Stored before the callback runs, so code the callback triggers already finds
                // this list on the manager.
                manager.skuDetailsList = list;
                callback.onSkuDetailsLoaded(list);
            }
        });
    }

    /**
     * Does nothing: a dropped connection is neither reported nor reopened by this listener.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}

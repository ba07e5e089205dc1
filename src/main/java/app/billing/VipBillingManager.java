/*
 * Owns the Play Billing client for one activity and the state its listeners read: the activity for
 * the coroutine scope, skuType, and loaded SKU details. Purchase updates flow from the client into
 * PurchaseQueryListener, then into AcknowledgeListener.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// 处理 Google Play 内购、订阅逻辑
public final class VipBillingManager {
    public final AppCompatActivity activity;
    public String skuType;

    public BillingClient billingClient;

    public final PurchaseQueryListener listener;

    public List<? extends SkuDetails> skuDetailsList;


    /**
     * Callback through which a loaded SKU detail list is delivered.
     */
    public interface SkuDetailsCallback {

        void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetails);
    }

    public VipBillingManager(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.skuType = "";
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        this.listener = purchaseQueryListener;

        // The client's update listener is the PurchaseQueryListener created just above, which
        // holds this manager; building the client does not connect it.
        this.billingClient = BillingClient.newBuilder(activity).setListener(purchaseQueryListener::onQueryResult).enablePendingPurchases().build();

    }

}

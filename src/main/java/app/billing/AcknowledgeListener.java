/*
 * Handles the subscription list that comes back after a purchase update. Each purchased entry that
 * is not yet acknowledged gets an acknowledge job on the IO dispatcher. Then the VIP preference
 * and the ad switch are set from whether the list is empty. It reads its activity and the job's
 * target from the shared VipBillingManager.
 */
package app.billing;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.Purchase;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;

import app.session.PrefsHelper;

import app.advert.AdSwitch;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class AcknowledgeListener {
    public final VipBillingManager manager;

    public AcknowledgeListener(VipBillingManager manager) {
        this.manager = manager;
    }

    /**
     * Runs as the queryPurchasesAsync callback, so purchases is non-null here; the billing result
     * itself is not inspected.
     */
    public final void onPurchasesResult(BillingResult billingResult, List purchases) {
        VipBillingManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "$noName_0");
        Intrinsics.checkNotNullParameter(purchases, "p1");


        for (Purchase purchase : (List<Purchase>) purchases) {

            int purchaseState = purchase.getPurchaseState();


            // State 1 is PURCHASED in Play Billing. Pending purchases and ones already
            // acknowledged are skipped, so each token is sent at most once per call.
            if (purchaseState == 1 && !purchase.isAcknowledged()) {


                AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();

                paramsBuilder.setPurchaseToken(purchase.getPurchaseToken());
                Intrinsics.checkNotNullExpressionValue(paramsBuilder, "newBuilder()\n           …seToken(it.purchaseToken)");

                // The job is launched in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed first. It receives the builder, not built params.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(manager.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AcknowledgePurchaseJob(manager, paramsBuilder, null));


            }
        }


        // The VIP flag follows list size alone: one entry in any state gives true and disables
        // ads, and an empty list gives false and enables them.
        if (purchases.size() > 0) {
            PrefsHelper.INSTANCE.putBoolean("isVip", true);
            AdSwitch.disabled = true;

        } else {
            PrefsHelper.INSTANCE.putBoolean("isVip", false);
            AdSwitch.disabled = false;
        }

    }

}

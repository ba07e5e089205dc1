package app.billing;

import com.android.billingclient.api.SkuDetails;

import e.b.k.i_2;

import f.d.a.a.c_2;
import f.d.a.a.d_2;

import h.r.b.Intrinsics;

import java.util.List;

// 处理 Google Play 内购、订阅逻辑
public final class VipBillingManager {
    public final i_2 activity;
    public String skuType;

    public c_2 billingClient;

    public final PurchaseQueryListener listener;

    public List<? extends SkuDetails> skuDetailsList;


    public interface SkuDetailsCallback {

        void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetails);
    }

    public VipBillingManager(i_2 activity) {
        Intrinsics.e(activity, "activity");
        this.activity = activity;
        this.skuType = "";
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        this.listener = purchaseQueryListener;

        this.billingClient = new d_2(null, true, activity, purchaseQueryListener);

    }

}

package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzp;

import app.session.PrefsHelper;

import f.d.a.a.c0;
import f.d.a.a.c_2;
import f.d.a.a.d_2;
import f.d.a.a.i_2;
import f.d.a.a.o;
import f.d.a.a.t;

import h.r.b.Intrinsics;

import java.util.List;

public final class PurchaseQueryListener {
    public final VipBillingManager manager;

    public PurchaseQueryListener(VipBillingManager manager) {
        this.manager = manager;
    }


    public final void onQueryResult(i_2 billingResult, List data) {
        VipBillingManager manager = this.manager;
        Intrinsics.e(manager, "this$0");
        Intrinsics.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0 && data != null) {

            c_2 billingClient = manager.billingClient;
            if (billingClient != null) {
                AcknowledgeListener acknowledgeListener = new AcknowledgeListener(manager);
                d_2 clientImpl = (d_2) billingClient;
                if (!clientImpl.a()) {
                    acknowledgeListener.onPurchasesResult(t.l, zzp.zzg());
                } else if (TextUtils.isEmpty("subs")) {
                    zza.zzk("BillingClient", "Please provide a valid SKU type.");
                    acknowledgeListener.onPurchasesResult(t.f, zzp.zzg());
                } else if (clientImpl.e(new o(clientImpl, "subs", acknowledgeListener), 30000L,
                        new c0(acknowledgeListener), clientImpl.b()) == null) {
                    acknowledgeListener.onPurchasesResult(clientImpl.d(), zzp.zzg());
                }
            }

            PrefsHelper.INSTANCE.getPrefs().getBoolean("isVip", false);

            PrefsHelper.INSTANCE.putBoolean(manager.skuType, true);

        } else if (responseCode == 1) {

            Log.e("aaa", ":  用户取消购买");

        }
    }

}

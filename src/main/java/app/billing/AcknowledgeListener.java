package app.billing;

import c.a.j0;

import com.android.billingclient.api.Purchase;

import e.t.o;

import f.d.a.a.a.a_2;
import f.d.a.a.i_2;
import f.k.b.a.f.q.i.u;

import app.session.PrefsHelper;

import app.advert.AdSwitch;

import h.r.b.Intrinsics;

import java.util.List;

import org.json.JSONObject;

public final class AcknowledgeListener {
    public final VipBillingManager manager;

    public AcknowledgeListener(VipBillingManager manager) {
        this.manager = manager;
    }

    public final void onPurchasesResult(i_2 billingResult, List purchases) {
        VipBillingManager manager = this.manager;
        Intrinsics.e(manager, "this$0");
        Intrinsics.e(billingResult, "$noName_0");
        Intrinsics.e(purchases, "p1");


        for (Purchase purchase : (List<Purchase>) purchases) {

            int purchaseState = purchase.c.optInt("purchaseState", 1);


            if ((purchaseState != 4 ? 1 : 2) == 1 && !purchase.c.optBoolean("acknowledged", true)) {


                a_2 paramsBuilder = new a_2();
                JSONObject purchaseJson = purchase.c;

                paramsBuilder.a = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                Intrinsics.d(paramsBuilder, "newBuilder()\n           …seToken(it.purchaseToken)");

                u.J0(o.a(manager.activity), j0.b_3, 0, new AcknowledgePurchaseJob(manager, paramsBuilder, null), 2, null);


            }
        }


        if (purchases.size() > 0) {
            PrefsHelper.INSTANCE.putBoolean("isVip", true);
            AdSwitch.disabled = true;

        } else {
            PrefsHelper.INSTANCE.putBoolean("isVip", false);
            AdSwitch.disabled = false;
        }

    }

}

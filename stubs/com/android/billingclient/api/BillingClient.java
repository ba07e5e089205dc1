// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (ProGuard f.d.a.a.c_2, and
// its implementation f.d.a.a.d_2: new d_2(null, true, activity, listener) =
// newBuilder(activity).setListener(listener).enablePendingPurchases().build(), a() = isReady(); the
// inlined blocks stand for startConnection, launchBillingFlow and queryPurchasesAsync("subs", ..)).
// There is no Play Store here: the client connects, lists the subscriptions of assets/billing/skus.json
// and answers unpaid. No purchase exists unless a test's own call makes one: set approvePurchases and
// launchBillingFlow buys, as if the user paid. Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** Test seam: when true, launchBillingFlow completes the purchase; when false the user backs out. */
    public static boolean approvePurchases;
    /** The purchases of the (one) Play account, kept for the process: JSON as Play gives it. */
    private static final List<String> OWNED = new ArrayList<>();

    private static final String SKU_FILE = "billing/skus.json";

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    /** Test seam: forget every purchase (a fresh Play account). */
    public static void clearPurchases() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener listener) {
        if (connected) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        // isReady() turns true here at once, before the posted setup callback, whereas Play's
        // client reports ready only after its service binds; this stub never calls
        // onBillingServiceDisconnected.
        connected = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            main.post(() -> listener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        try {
            // Products come from the app's own assets rather than from Play, matched on both
            // productId and type; a read or parse failure answers ERROR with a null list.
            JSONArray all = new JSONArray(readAsset(SKU_FILE));
            for (int i = 0; i < all.length(); i++) {
                JSONObject sku = all.getJSONObject(i);
                if (params.getSkusList().contains(sku.optString("productId"))
                        && params.getSkuType().equals(sku.optString("type"))) {
                    found.add(new SkuDetails(sku.toString()));
                }
            }
        } catch (IOException | JSONException e) {
            main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.ERROR, e.toString()), null));
            return;
        }
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!connected) {
            main.post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."),
                    Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            for (String json : OWNED) {
                try {
                    if (skuType.equals(new JSONObject(json).optString("type"))) {
                        purchases.add(new Purchase(json, ""));
                    }
                } catch (JSONException ignored) {
                }
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Opens the purchase; the outcome goes to the PurchasesUpdatedListener: the user backs out
     * (USER_CANCELED) unless approvePurchases is set, then the subscription is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            BillingResult failed = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(failed, null));
            return failed;
        }
        // No purchase screen opens and activity is ignored: approvePurchases alone decides whether
        // the user cancels or buys, and the outcome reaches the listener through the main thread.
        SkuDetails sku = params.getSkuDetails();
        if (!approvePurchases) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }
        synchronized (OWNED) {
            for (String json : OWNED) {
                if (sku.getSku().equals(productId(json))) {
                    BillingResult owned = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned.");
                    main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(owned, null));
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        try {
            long now = System.currentTimeMillis();
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-" + now)
                    .put("packageName", context.getPackageName())
                    .put("productId", sku.getSku())
                    .put("type", sku.getType())
                    .put("purchaseTime", now)
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + sku.getSku() + "-" + now)
                    .put("autoRenewing", true)
                    .put("acknowledged", false);
            // The purchase is made up locally with an empty signature, unlike Play, which signs
            // each purchase; it starts unacknowledged and stays in OWNED for the whole process, so
            // later clients see it too.
            Purchase purchase = new Purchase(json.toString(), "");
            synchronized (OWNED) {
                OWNED.add(json.toString());
            }
            List<Purchase> bought = Collections.singletonList(purchase);
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!connected) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.")));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (OWNED) {
            for (int i = 0; i < OWNED.size(); i++) {
                try {
                    JSONObject json = new JSONObject(OWNED.get(i));
                    if (params.getPurchaseToken().equals(json.optString("purchaseToken"))) {
                        OWNED.set(i, json.put("acknowledged", true).toString());
                        code = BillingResponseCode.OK;
                    }
                } catch (JSONException ignored) {
                }
            }
        }
        BillingResult answer = result(code, code == BillingResponseCode.OK ? "" : "Item not owned.");
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static String productId(String purchaseJson) {
        try {
            return new JSONObject(purchaseJson).optString("productId");
        } catch (JSONException e) {
            return "";
        }
    }

    private String readAsset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(context, listener);
        }
    }
}

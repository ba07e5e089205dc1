// Stand-in for Play Billing's com.android.billingclient.api.Purchase (ProGuard field c = the parsed
// JSON: optInt("purchaseState") != 4 = getPurchaseState() == PURCHASED (1), optBoolean("acknowledged") =
// isAcknowledged(), optString("token", optString("purchaseToken")) = getPurchaseToken()).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final String originalJson;
    /**
     * Play Billing exposes this through getSignature(); this stub does not.
     */
    private final String signature;
    private final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    /** 1 = purchased, 2 = pending (stored as 4 in the JSON). */
    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }
}

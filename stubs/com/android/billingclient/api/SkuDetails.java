// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (ProGuard members: a() =
// getSku(), b() = getType(), field a = getOriginalJson(), field b (parsed JSON): optString("price") =
// getPrice(), optString("description") = getDescription()): one product, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String originalJson;
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getType() {
        return parsedJson.optString("type");
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    public String getDescription() {
        return parsedJson.optString("description");
    }
}

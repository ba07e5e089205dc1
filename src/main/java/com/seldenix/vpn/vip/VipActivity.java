package com.seldenix.vpn.vip;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawables.DrawableIds;
import app.drawables.LayoutRes;
import app.drawables.StringRes;
import app.drawables.ViewIds;
import app.vpn.base.billing.BillingSetupListener;
import app.billing.VipBillingManager;
import app.databinding.DetailBinding;

import com.akin.ali.base.view.BaseActivity;
import com.akin.ali.base.view.CommTitleView;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zza;
import com.gyf.immersionbar.ImmersionBar;

import f.d.a.a.c_2;
import f.d.a.a.d_2;
import f.d.a.a.f0;
import f.d.a.a.h_2;
import f.d.a.a.i_2;
import f.d.a.a.s;
import f.d.a.a.t;
import f.d.a.a.v;
import f.d.a.a.w;
import f.d.a.a.z;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class VipActivity extends BaseActivity<DetailBinding> {
    private SkuDetails goodsMonth;
    private SkuDetails goodsYear;

    private VipBillingManager googlePlayUtil;
    private String unit = "";
    /**
     * This must be one of the sku ids in skuNames. The buy handler looks it up by exact match.
     */
    private String selectType = "oneyearvip";

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        googlePlayUtil = new VipBillingManager(this);
        String[] skuNames = new String[] { "onemonthvip", "oneyearvip" };
        VipBillingManager.SkuDetailsCallback callback = new VipBillingManager.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetailsList) {
                Log.e("aaa", "loaded:  商品个数： " + (skuDetailsList == null ? null : skuDetailsList.size()));
                if (skuDetailsList != null) {
                    SkuDetails month = null;
                    for (SkuDetails details : skuDetailsList) {
                        // Only the first detail with a matching sku id is kept. A missing sku
                        // leaves its field null and its views unchanged.
                        if ("onemonthvip".equals(details.a())) {
                            month = details;
                            break;
                        }
                    }
                    goodsMonth = month;

                    SkuDetails year = null;
                    for (SkuDetails details : skuDetailsList) {
                        if ("oneyearvip".equals(details.a())) {
                            year = details;
                            break;
                        }
                    }
                    goodsYear = year;

                    // Each price is read from the "price" field and goes into a fixed view slot: 0
                    // for the month product and 1 for the year product.
                    SkuDetails sku = goodsMonth;
                    if (sku != null) {
                        Log.e("aaa", "loaded: 月卡 ---  " + sku.b.optString("description"));
                        String dataPrice = sku.b.optString("price");
                        goodsView(0, dataPrice);
                    }

                    SkuDetails sku1 = goodsYear;
                    if (sku1 != null) {
                        String dataPrice = sku1.b.optString("price");
                        goodsView(1, dataPrice);
                        // The note text takes the year text that goodsView(1, ...) has just set,
                        // which matches the default selection of oneyearvip.
                        mBinding.noteText.setText(mBinding.leftText.getText().toString().toString());
                    }
                }
            }
        };

        // connect to the billing service; the sku details are loaded once the setup finishes
        c_2 client = googlePlayUtil.billingClient;
        if (client != null) {
            BillingSetupListener setupListener = new BillingSetupListener(googlePlayUtil, skuNames, callback);
            d_2 clientImpl = (d_2) client;
            // The setup listener is called synchronously with a result code when the client is
            // already connected (t.k), connecting (state 1), or closed (state 3). A closed client
            // cannot be restarted here.
            if (clientImpl.a()) {
                zza.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupListener.onBillingSetupFinished(t.k);
            } else if (clientImpl.a == 1) {
                zza.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                setupListener.onBillingSetupFinished(t.d);
            } else if (clientImpl.a == 3) {
                zza.zzk("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupListener.onBillingSetupFinished(t.l);
            } else {
                // The state is set to 1 before binding. Every failure path below puts it back to 0
                // and reports t.c, so a later call may try again.
                clientImpl.a = 1;
                w broadcastManager = clientImpl.d;
                v purchasesReceiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The purchases-updated receiver is registered only once. Its b flag guards
                // against registering it twice.
                if (!purchasesReceiver.b) {
                    context.registerReceiver(purchasesReceiver.c.b, filter);
                    purchasesReceiver.b = true;
                }
                zza.zzj("BillingClient", "Starting in-app billing setup.");
                clientImpl.g = new s(clientImpl, setupListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        // Only a bind service that belongs to com.android.vending and has a class
                        // name is accepted. Anything else is treated as no valid Play Store.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            // A successful bindService only starts the connection. The result is
                            // delivered later through the s connection stored in g.
                            if (clientImpl.e.bindService(bindIntent, clientImpl.g, 1)) {
                                zza.zzj("BillingClient", "Service was bonded successfully.");
                            } else {
                                zza.zzk("BillingClient", "Connection to Billing service is blocked.");
                                clientImpl.a = 0;
                                zza.zzj("BillingClient", "Billing service unavailable on device.");
                                setupListener.onBillingSetupFinished(t.c);
                            }
                        } else {
                            zza.zzk("BillingClient", "The device doesn't have valid Play Store.");
                            clientImpl.a = 0;
                            zza.zzj("BillingClient", "Billing service unavailable on device.");
                            setupListener.onBillingSetupFinished(t.c);
                        }
                    } else {
                        clientImpl.a = 0;
                        zza.zzj("BillingClient", "Billing service unavailable on device.");
                        setupListener.onBillingSetupFinished(t.c);
                    }
                } else {
                    clientImpl.a = 0;
                    zza.zzj("BillingClient", "Billing service unavailable on device.");
                    setupListener.onBillingSetupFinished(t.c);
                }
            }
        }

        mBinding.priceLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View view) {
                // Picking the month plan highlights priceLayout, dims bottomLayout and sets the
                // note text to the month text. The year handler below does the reverse.
                mBinding.priceLayout.setBackground(getDrawable(DrawableIds.item_vip_s));
                mBinding.timeText.setTextColor(Color.parseColor("#B78633"));
                mBinding.priceText.setTextColor(Color.parseColor("#937231"));
                mBinding.bottomLayout.setBackground(getDrawable(DrawableIds.item_vip_u));
                mBinding.leftText.setTextColor(Color.parseColor("#999999"));
                mBinding.labelText.setTextColor(Color.parseColor("#333333"));
                mBinding.noteText.setText(mBinding.timeText.getText().toString().toString());
               selectType = "onemonthvip";
            }
        }));
        mBinding.bottomLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View view) {
                (mBinding.bottomLayout).setBackground(getDrawable(DrawableIds.item_vip_s));
                mBinding.labelText.setTextColor(Color.parseColor("#937231"));
                mBinding.leftText.setTextColor(Color.parseColor("#937231"));
                mBinding.priceLayout.setBackground(getDrawable(DrawableIds.item_vip_u));
                mBinding.timeText.setTextColor(Color.parseColor("#999999"));
                mBinding.priceText.setTextColor(Color.parseColor("#333333"));
                mBinding.noteText.setText(mBinding.leftText.getText().toString());
                 selectType = "oneyearvip";
            }
        }));
        mBinding.buyText.setOnClickListener(view -> {
            VipBillingManager manager = googlePlayUtil;
            String skuStr = selectType;
            // The selected sku type is stored on the manager before the lookup, so it stays set
            // even when the lookup fails.
            manager.skuType = skuStr;

            // look up the loaded details of the selected sku
            Iterable<? extends SkuDetails> loaded = manager.skuDetailsList;
            SkuDetails details = null;
            if (loaded != null) {
                for (SkuDetails item : loaded) {
                    if (skuStr.equals(item.a())) {
                        details = item;
                        break;
                    }
                }
            }
            // Tapping buy does nothing until the details of the selected sku have been loaded into
            // manager.skuDetailsList.
            if (details == null) {
                return;
            }

            ArrayList<SkuDetails> skuList = new ArrayList<>();
            skuList.add(details);
            if (skuList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            for (int i = 0; i < skuList.size(); i++) {
                if (skuList.get(i) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // These type and package checks run only when there is more than one sku. skuList
            // always holds one element here, so they are skipped.
            if (skuList.size() > 1) {
                SkuDetails first = skuList.get(0);
                String firstType = first.b();
                for (int i = 0; i < skuList.size(); i++) {
                    SkuDetails other = skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                            && !firstType.equals(other.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = first.c();
                for (int i = 0; i < skuList.size(); i++) {
                    SkuDetails other = skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                            && !firstPackage.equals(other.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            h_2 params = new h_2();
            // params.a is true only when the first sku has a non-empty package name. That is what
            // makes the extra-params check below require client flag j.
            params.a = !skuList.get(0).c().isEmpty();
            params.b = null;
            params.d = null;
            params.c = null;
            params.e = 0;
            params.f = skuList;
            params.g = false;

            c_2 billingClient = manager.billingClient;
            if (billingClient == null) {
                return;
            }
            Activity payActivity = manager.activity;
            d_2 clientImpl = (d_2) billingClient;
            // Without a live connection the purchase fails at once with t.l, and there is no
            // reconnect attempt here.
            if (!clientImpl.a()) {
                clientImpl.c(t.l);
                return;
            }
            ArrayList<SkuDetails> skus = new ArrayList<>();
            skus.addAll(params.f);
            SkuDetails firstSku = skus.get(0);
            String skuType = firstSku.b();
            // The checks run in order. The first unsupported capability reports its own result,
            // and no buy intent is requested.
            if (skuType.equals("subs") && !clientImpl.h) {
                zza.zzk("BillingClient", "Current client doesn't support subscriptions.");
                clientImpl.c(t.n);
            } else if ((params.g || params.b != null || params.d != null || params.e != 0 || params.a)
                    && !clientImpl.j) {
                zza.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                clientImpl.c(t.g);
            } else if (skus.size() > 1 && !clientImpl.o) {
                zza.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                clientImpl.c(t.o);
            } else {
                String skuListText = "";
                for (int i = 0; i < skus.size(); i++) {
                    String prefix = String.valueOf(skuListText);
                    String item = String.valueOf(skus.get(i));
                    skuListText = new StringBuilder(prefix.length() + item.length())
                            .append(prefix).append(item).toString();
                    if (i < skus.size() - 1) {
                        skuListText = String.valueOf(skuListText).concat(", ");
                    }
                }
                zza.zzj("BillingClient",
                        new StringBuilder(String.valueOf(skuListText).length() + 41 + skuType.length())
                        .append("Constructing buy intent for ").append(skuListText)
                        .append(", item type: ").append(skuType).toString());
                Future<?> future;
                if (clientImpl.j) {
                    Bundle bundle = zza.zze(params, clientImpl.k, clientImpl.p, clientImpl.b);
                    ArrayList<String> detailsTokens = new ArrayList<>();
                    ArrayList<String> offerIdTokens = new ArrayList<>();
                    ArrayList<String> offerIds = new ArrayList<>();
                    ArrayList<Integer> offerTypes = new ArrayList<>();
                    ArrayList<String> serializedDocIds = new ArrayList<>();
                    boolean hasOfferIdToken = false;
                    boolean hasOfferId = false;
                    boolean hasOfferType = false;
                    boolean hasDocId = false;
                    for (int i = 0; i < skus.size(); i++) {
                        SkuDetails sku = skus.get(i);
                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                            detailsTokens.add(sku.b.optString("skuDetailsToken"));
                        }
                        String originalJson = sku.a;
                        String offerIdToken = "";
                        try {
                            // The offer id token is read from the raw json string in sku.a, while
                            // the other fields are read from sku.b.
                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                        } catch (JSONException e) {
                            // the token stays empty when the json can't be parsed
                        }
                        String offerId = sku.b.optString("offer_id");
                        int offerType = sku.b.optInt("offer_type");
                        String docId = sku.b.optString("serializedDocid");
                        offerIdTokens.add(offerIdToken);
                        // The has* flags decide whether each list is put into the bundle. Each
                        // list still keeps one entry per sku, empty or 0, so the lists stay
                        // aligned by index.
                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                        offerIds.add(offerId);
                        hasOfferId |= !TextUtils.isEmpty(offerId);
                        offerTypes.add(Integer.valueOf(offerType));
                        hasOfferType |= offerType != 0;
                        hasDocId |= !TextUtils.isEmpty(docId);
                        serializedDocIds.add(docId);
                    }
                    if (!detailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                    }
                    if (hasOfferIdToken) {
                        // An offer id token is refused unless client flag m is set. In that case
                        // the flow stops with t.h before anything is sent.
                        if (!clientImpl.m) {
                            clientImpl.c(t.h);
                            return;
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    }
                    if (hasOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                    }
                    if (hasOfferType) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                    }
                    if (hasDocId) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    boolean hasPackageName;
                    if (!TextUtils.isEmpty(firstSku.c())) {
                        bundle.putString("skuPackageName", firstSku.c());
                        hasPackageName = true;
                    } else {
                        hasPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    if (skus.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                        for (int i = 1; i < skus.size(); i++) {
                            additionalSkus.add(skus.get(i).a());
                            additionalSkuTypes.add(skus.get(i).b());
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                    if (!TextUtils.isEmpty(payActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = payActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            bundle.putString("proxyPackageVersion",
                                    clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    int apiVersion;
                    // The API version follows the client capability flags. It is 15 only when n is
                    // set and the first sku has a package name, 9 when k is set, and otherwise 7
                    // or 6 depending on params.g.
                    if (clientImpl.n && hasPackageName) {
                        apiVersion = 15;
                    } else if (clientImpl.k) {
                        apiVersion = 9;
                    } else {
                        apiVersion = params.g ? 7 : 6;
                    }
                    future = clientImpl.e(new f0(clientImpl, apiVersion, firstSku, skuType, params, bundle),
                            5000L, null, clientImpl.c);
                } else {
                    future = clientImpl.e(new z(clientImpl, firstSku, skuType), 5000L, null, clientImpl.c);
                }
                try {
                    // Blocks the calling thread, which is the UI thread inside this click handler,
                    // for up to 5000 ms while the buy intent is built.
                    Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = zza.zza(result, "BillingClient");
                    zza.zzh(result, "BillingClient");
                    // A nonzero response code aborts before any intent is started, and the code is
                    // copied into the result passed to c.
                    if (responseCode != 0) {
                        zza.zzk("BillingClient",
                                new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                .append(responseCode).toString());
                        i_2 billingResult = new i_2();
                        billingResult.a = responseCode;
                        clientImpl.c(billingResult);
                        return;
                    }
                    Intent intent = new Intent(payActivity, ProxyBillingActivity.class);
                    // The Play purchase screen is opened through ProxyBillingActivity, which
                    // receives the pending intent from the result bundle.
                    intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                    payActivity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    zza.zzk("BillingClient",
                            new StringBuilder(String.valueOf(skuListText).length() + 68)
                            .append("Time out while launching billing flow: ; for sku: ").append(skuListText)
                            .append("; try to reconnect").toString());
                    clientImpl.c(t.m);
                    return;
                } catch (Exception e) {
                    zza.zzk("BillingClient",
                            new StringBuilder(String.valueOf(skuListText).length() + 69)
                            .append("Exception while launching billing flow: ; for sku: ").append(skuListText)
                            .append("; try to reconnect").toString());
                    clientImpl.c(t.l);
                    return;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public final void goodsView(int goodIndex, String priceData) {
        Pattern pattern = Pattern.compile("\\d+\\.?\\d*$");
        // the text in front of the trailing number is the currency unit
        List<String> parts = Arrays.asList(pattern.split(priceData, -1));
        if (!parts.isEmpty()) {
            // Writes the shared unit field, which both branches below read. Each call therefore
            // overwrites the unit left by the previous product.
            unit = parts.get(0);
        }

        Matcher matcher = pattern.matcher((CharSequence) priceData);
        // The price stays 0.0 when the text does not end in a number, and the views then show
        // "0.0".
        double price = (double) 0.0F;
        if (matcher.find()) {
            price = Double.parseDouble(matcher.group());
        }

        switch (goodIndex) {
            case 0:
                mBinding.infoText.setText(unit);
                mBinding.statusText.setText(String.valueOf(price));
                mBinding.timeText.setText(priceData + getString(StringRes.mo));
                break;
            case 1:
                // Spreads the yearly price over 12 months, rounding half up (mode 4) to two
                // decimals. For example, 99.99 / 12 = 8.3325, which becomes 8.33.
                double yearPrice = (new BigDecimal(price / 12.0D)).setScale(2, 4).doubleValue();
                mBinding.footerText.setText(unit);
                mBinding.rightText.setText(String.valueOf(price));
                mBinding.leftText.setText(unit + yearPrice + getString(StringRes.mo));
            // Case 1 has no break, so control falls into the empty default. That is harmless only
            // while default stays empty.
            default:
        }

    }

    @Override
    public DetailBinding getViewBinding() {
        // Each required view is looked up in a fixed order, and the first one that is missing ends
        // the chain.
        View rootView = getLayoutInflater().inflate(LayoutRes.activity_vip, null, false);
        int id = ViewIds.buy;
        TextView buy = rootView.findViewById(id);
        if (buy != null) {
            id = ViewIds.center;
            TextView center = rootView.findViewById(id);
            if (center != null) {
                id = ViewIds.constraintLayout;
                ConstraintLayout constraintLayout = rootView.findViewById(id);
                if (constraintLayout != null) {
                    id = ViewIds.eula;
                    TextView eula = rootView.findViewById(id);
                    if (eula != null) {
                        id = ViewIds.iv;
                        ImageView imageViewPrimary = rootView.findViewById(id);
                        if (imageViewPrimary != null) {
                            id = ViewIds.iv2;
                            ImageView imageViewSecondary = rootView.findViewById(id);
                            if (imageViewSecondary != null) {
                                id = ViewIds.iv3;
                                ImageView imageView4 = rootView.findViewById(id);
                                if (imageView4 != null) {
                                    id = ViewIds.layout;
                                    CommTitleView layout = rootView.findViewById(id);
                                    if (layout != null) {
                                        id = ViewIds.month;
                                        TextView month = rootView.findViewById(id);
                                        if (month != null) {
                                            id = ViewIds.monthLayout;
                                            RelativeLayout monthLayout = rootView.findViewById(id);
                                            if (monthLayout != null) {
                                                id = ViewIds.monthOnePrice;
                                                TextView monthOnePrice = rootView.findViewById(id);
                                                if (monthOnePrice != null) {
                                                    id = ViewIds.month_price;
                                                    TextView monthPrice = rootView.findViewById(id);
                                                    if (monthPrice != null) {
                                                        id = ViewIds.monthUnit;
                                                        TextView monthUnit = rootView.findViewById(id);
                                                        if (monthUnit != null) {
                                                            id = ViewIds.pr;
                                                            TextView pr = rootView.findViewById(id);
                                                            if (pr != null) {
                                                                id = ViewIds.restore;
                                                                TextView restore = rootView.findViewById(id);
                                                                if (restore != null) {
                                                                    id = ViewIds.rl;
                                                                    RelativeLayout rl = rootView.findViewById(id);
                                                                    if (rl != null) {
                                                                        id = ViewIds.rlLayout;
                                                                        RelativeLayout rlLayout = rootView.findViewById(id);
                                                                        if (rlLayout != null) {
                                                                            id = ViewIds.textView;
                                                                            TextView textView = rootView.findViewById(id);
                                                                            if (textView != null) {
                                                                                id = ViewIds.topPrice;
                                                                                TextView topPrice = rootView.findViewById(id);
                                                                                if (topPrice != null) {
                                                                                    id = ViewIds.tv1;
                                                                                    TextView textViewFirst = rootView.findViewById(id);
                                                                                    if (textViewFirst != null) {
                                                                                        id = ViewIds.tv2;
                                                                                        TextView textViewSecond = rootView.findViewById(id);
                                                                                        if (textViewSecond != null) {
                                                                                            id = ViewIds.tv4;
                                                                                            TextView textViewFourth = rootView.findViewById(id);
                                                                                            if (textViewFourth != null) {
                                                                                                id = ViewIds.tv5;
                                                                                                TextView textViewFifth = rootView.findViewById(id);
                                                                                                if (textViewFifth != null) {
                                                                                                    id = ViewIds.tv6;
                                                                                                    TextView textViewSixth = rootView.findViewById(id);
                                                                                                    if (textViewSixth != null) {
                                                                                                        id = ViewIds.year;
                                                                                                        TextView year = rootView.findViewById(id);
                                                                                                        if (year != null) {
                                                                                                            id = ViewIds.yearLayout;
                                                                                                            RelativeLayout yearLayout = rootView.findViewById(id);
                                                                                                            if (yearLayout != null) {
                                                                                                                id = ViewIds.yearOnePrice;
                                                                                                                TextView yearOnePrice = rootView.findViewById(id);
                                                                                                                if (yearOnePrice != null) {
                                                                                                                    id = ViewIds.year_price;
                                                                                                                    TextView yearPrice = rootView.findViewById(id);
                                                                                                                    if (yearPrice != null) {
                                                                                                                        id = ViewIds.yearUnit;
                                                                                                                        TextView yearUnit = rootView.findViewById(id);
                                                                                                                        if (yearUnit != null) {
                                                                                                                            DetailBinding binding = new DetailBinding((ConstraintLayout) rootView, buy, center, constraintLayout, eula, imageViewPrimary, imageViewSecondary, imageView4, layout, month, monthLayout, monthOnePrice, monthPrice, monthUnit, pr, restore, rl, rlLayout, textView, topPrice, textViewFirst, textViewSecond, textViewFourth, textViewFifth, textViewSixth, year, yearLayout, yearOnePrice, yearPrice, yearUnit);
                                                                                                                            return binding;
                                                                                                                        }

                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first view id whose lookup returned null, because id is reassigned just
        // before each findViewById and is never changed after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

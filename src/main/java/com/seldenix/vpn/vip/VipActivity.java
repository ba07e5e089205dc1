/*
 * Shows two subscription plans, monthly and yearly, lets the user pick one and starts a Google
 * Play purchase for it. initView creates the billing manager and starts its connection with a
 * listener that later hands back the loaded product details. The callback keeps the month and year
 * entries and passes their price text to goodsView, which fills the price labels. The two plan
 * cards' click handlers restyle the cards and record the choice in selectType, and the buy handler
 * looks that id up in the manager's loaded list before launching the billing flow. getViewBinding
 * inflates the layout and wraps its views in a DetailBinding.
 */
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
import com.gyf.immersionbar.ImmersionBar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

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
    /**
     * Month and year product details from the last load; each is null until loaded, or when the
     * store list lacks that id. The buy handler does not read them and searches the manager's own
     * list instead.
     */
    private SkuDetails goodsMonth;
    private SkuDetails goodsYear;

    /**
     * Holds the billing client, the activity used for the purchase screen and the list the buy
     * handler searches. It is created once in initView, so every handler assumes initView has
     * already run.
     */
    private VipBillingManager googlePlayUtil;
    /**
     * Currency text taken from the last price parsed in goodsView. The month and year calls share
     * it, so each call overwrites it before using it.
     */
    private String unit = "";
    /**
     * Product id of the selected plan. It starts as the yearly one, so pressing buy without
     * tapping a card buys the year plan; the two card handlers switch it.
     */
    private String selectType = "oneyearvip";

    /**
     * Runs the whole setup: status bar styling, the billing connection, then the three click
     * handlers. The handlers can fire before the product details arrive, and buy then returns
     * because nothing matches yet.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        googlePlayUtil = new VipBillingManager(this);
        // These ids must equal the strings compared in the callback and stored in selectType, or
        // nothing will match and no price or purchase appears.
        String[] skuNames = new String[] { "onemonthvip", "oneyearvip" };
        VipBillingManager.SkuDetailsCallback callback = new VipBillingManager.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetailsList) {
                // Logs the entry count, or null when no list was delivered.
                Log.e("aaa", "loaded:  商品个数： " + (skuDetailsList == null ? null : skuDetailsList.size()));
                // A null list leaves both fields and all price labels unchanged.
                if (skuDetailsList != null) {
                    SkuDetails month = null;
                    // The first entry with the month id wins. If none matches, goodsMonth is reset
                    // to null even if an earlier load had set it.
                    for (SkuDetails details : skuDetailsList) {
                        if ("onemonthvip".equals(details.getSku())) {
                            month = details;
                            break;
                        }
                    }
                    goodsMonth = month;

                    SkuDetails year = null;
                    for (SkuDetails details : skuDetailsList) {
                        if ("oneyearvip".equals(details.getSku())) {
                            year = details;
                            break;
                        }
                    }
                    goodsYear = year;

                    // Index 0 fills the month labels and index 1 the year labels in goodsView. A
                    // plan missing from the list keeps whatever its labels showed before.
                    SkuDetails sku = goodsMonth;
                    if (sku != null) {
                        Log.e("aaa", "loaded: 月卡 ---  " + sku.getDescription());
                        String dataPrice = sku.getPrice();
                        goodsView(0, dataPrice);
                    }

                    SkuDetails sku1 = goodsYear;
                    if (sku1 != null) {
                        String dataPrice = sku1.getPrice();
                        goodsView(1, dataPrice);
                        // The year plan is selected by default, so the note starts with the
                        // per-month year text that goodsView has just written into leftText.
                        mBinding.noteText.setText(mBinding.leftText.getText().toString().toString());
                    }
                }
            }
        };

        // connect to the billing service; the sku details are loaded once the setup finishes
        BillingClient client = googlePlayUtil.billingClient;
        // When the manager has no client, no details are loaded by this path, and the buy handler
        // also returns early.
        if (client != null) {
            BillingSetupListener setupListener = new BillingSetupListener(googlePlayUtil, skuNames, callback);
            client.startConnection(setupListener);
        }

        // Tapping this card selects the monthly plan: it gets the selected background and gold
        // text, the other card gets the unselected look, and the note shows the month's price
        // text.
        mBinding.priceLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View view) {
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
        // Mirror of the month handler for the yearly plan. Both handlers set the same views in
        // opposite styles, which keeps exactly one card looking selected.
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
            // Stored on the manager before any check, so it holds the chosen id even when the
            // purchase is not launched.
            manager.skuType = skuStr;

            // look up the loaded details of the selected sku
            Iterable<? extends SkuDetails> loaded = manager.skuDetailsList;
            SkuDetails details = null;
            if (loaded != null) {
                for (SkuDetails item : loaded) {
                    if (skuStr.equals(item.getSku())) {
                        details = item;
                        break;
                    }
                }
            }
            if (details == null) {
                return;
            }

            BillingClient billingClient = manager.billingClient;
            if (billingClient == null) {
                return;
            }
            // launchBillingFlow needs an Activity; the one held by the manager is passed, not this
            // reference directly.
            Activity payActivity = manager.activity;
            billingClient.launchBillingFlow(payActivity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Fills one plan's labels from a store price string, with goodIndex 0 for the month plan and 1
     * for the year plan. The trailing number is parsed and the text before it is kept as unit. For
     * "$47.99", split gives ["$", ""], so unit is "$" and price is 47.99.
     */
    public final void goodsView(int goodIndex, String priceData) {
        // Matches digits, an optional dot and more digits only at the very end of the text. A
        // price written with its symbol after the number finds no match.
        Pattern pattern = Pattern.compile("\\d+\\.?\\d*$");
        // the text in front of the trailing number is the currency unit
        List<String> parts = Arrays.asList(pattern.split(priceData, -1));
        // When the pattern does not match, split returns the whole text as the single element, so
        // the whole price text becomes the unit.
        if (!parts.isEmpty()) {
            unit = parts.get(0);
        }

        Matcher matcher = pattern.matcher((CharSequence) priceData);
        // Stays 0.0 when no trailing number is found, and the labels then show that 0.0.
        double price = (double) 0.0F;
        if (matcher.find()) {
            price = Double.parseDouble(matcher.group());
        }

        switch (goodIndex) {
            // For the month plan, the unit and the bare number go in two labels, and the full
            // store text plus the per-month suffix string goes in timeText.
            case 0:
                mBinding.infoText.setText(unit);
                mBinding.statusText.setText(String.valueOf(price));
                mBinding.timeText.setText(priceData + getString(StringRes.mo));
                break;
            // For the year plan, the full yearly number goes in rightText and a per-month figure
            // goes in leftText. leftText is also what the note shows when the year plan is
            // selected.
            case 1:
                // Divides the yearly price by 12 and rounds to 2 places, half up (mode 4). For
                // example, 47.99 / 12 = 3.99916 becomes 4.0, because doubleValue drops the
                // trailing zero, so leftText reads "$4.0" plus the suffix.
                double yearPrice = (new BigDecimal(price / 12.0D)).setScale(2, 4).doubleValue();
                mBinding.footerText.setText(unit);
                mBinding.rightText.setText(String.valueOf(price));
                mBinding.leftText.setText(unit + yearPrice + getString(StringRes.mo));
            // Any other index updates no label; only unit was overwritten above.
            default:
        }

    }

    /**
     * Inflates the layout without a parent and checks each required view in a fixed order. The
     * binding is built only if every one of them is present.
     */
    @Override
    public DetailBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(LayoutRes.activity_vip, null, false);
        // id always holds the id most recently looked up. The nesting stops at the first null, so
        // the exception below names that first missing view.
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
                                                                                                                            // The root must be a ConstraintLayout, or this cast
                                                                                                                            // throws ClassCastException.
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

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

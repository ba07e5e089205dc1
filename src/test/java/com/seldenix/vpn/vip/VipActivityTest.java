/*
 * Opens VipActivity with a BillingClient whose static approvePurchases flag decides whether buying
 * succeeds, and checks the prices, the VIP prefs and whether ads stay on. open clears owned
 * purchases, turns approval off, switches ads on and gives position 3002 one google ad. A purchase
 * then shows its effect on ads through AdSwitch.disabled and through AdPositions.selectAd on that
 * list. After an approved buy, a separately built BillingClient queries the account to see the
 * purchase acknowledged, independent of the activity.
 */
package com.seldenix.vpn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.advert.AdPositions;
import app.advert.AdSwitch;
import app.databinding.DetailBinding;
import app.session.PrefsHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.seldenix.applock.TestMyApp;
import com.zennolix.advert.bean.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** VIP purchase: prices show, buying answers unpaid unless the test's own call approves the purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class VipActivityTest {
    private DetailBinding binding;

    @Before
    public void open() {
        // Purchases and the approval flag are static. Resetting them gives each test no owned
        // purchase and a buy that stays unpaid unless the test approves it.
        BillingClient.clearPurchases();
        BillingClient.approvePurchases = false;
        AdSwitch.disabled = false;
        AdPositions.positions3002 = Collections.singletonList(
                new Position(1, "google", "ad-3002", "", 1, 1, "3002", Integer.MAX_VALUE, Integer.MAX_VALUE));
        binding = Robolectric.buildActivity(VipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)).setup().get().mBinding;
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean vip() {
        return PrefsHelper.INSTANCE.getPrefs().getBoolean("isVip", false);
    }

    @Test
    public void pricesShowAndBuyingStaysUnpaid() {
        // 29.99 / 12 is about 2.50, which matches the $2.5/mo text shown next to it.
        assertEquals("4.99", binding.statusText.getText().toString());
        assertEquals("29.99", binding.rightText.getText().toString());
        assertEquals("$2.5/mo", binding.leftText.getText().toString());

        binding.buyText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vip());
        assertFalse(AdSwitch.disabled);
        // With no purchase, ads stay enabled and selectAd still returns the 3002 position set in
        // open.
        assertNotNull(AdPositions.selectAd(AdPositions.positions3002));
    }

    @Test
    public void aPurchaseApprovedByTheTestIsAcknowledgedMakesVipAndTurnsAdsOff() throws Exception {
        BillingClient.approvePurchases = true;
        // priceLayout is clicked before buyText, and the onemonthvip pref asserted below must be
        // set after this sequence.
        binding.priceLayout.performClick();
        binding.buyText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillingClient.approvePurchases = false;
        assertTrue(vip());
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("onemonthvip", false));
        assertTrue(AdSwitch.disabled);
        // After the purchase, selectAd returns null for the same 3002 list it chose from before.
        assertNull(AdPositions.selectAd(AdPositions.positions3002));

        // what Play holds for the account, asked apart from the app
        BillingClient play = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> { }).enablePendingPurchases().build();
        play.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        List<Purchase> owned = new ArrayList<>();
        // Polls up to 100 times, with 20 ms of sleep and looper idles around each query, because
        // connecting and acknowledging finish asynchronously. The loop stops once the first owned
        // purchase reads as acknowledged.
        for (int i = 0; i < 100 && (owned.isEmpty() || !owned.get(0).isAcknowledged()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Each answer replaces owned, so the checks after the loop see only the latest query's
            // purchases, which must be exactly one subscription.
            play.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
                owned.clear();
                owned.addAll(purchases);
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, owned.size());
        assertTrue(owned.get(0).isAcknowledged());
    }
}

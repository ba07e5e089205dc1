package com.seldenix.vpn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.advert.AdSwitch;
import app.databinding.DetailBinding;
import app.session.PrefsHelper;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** VIP purchase: billing sets up, prices show, buying answers unpaid unless the test approves the purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipActivityTest {
    private DetailBinding binding;

    @Before
    public void open() {
        PrefsHelper.INSTANCE.context = RuntimeEnvironment.getApplication();
        BillingClient.clearPurchases();
        AdSwitch.disabled = false;
        binding = Robolectric.buildActivity(VipActivity.class).setup().get().mBinding;
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean vip() {
        return PrefsHelper.INSTANCE.getPrefs().getBoolean("isVip", false);
    }

    @Test
    public void pricesLoadAndBuyingStaysUnpaid() {
        assertEquals("4.99", binding.statusText.getText().toString());
        assertEquals("29.99", binding.rightText.getText().toString());
        assertEquals("$2.5/mo", binding.leftText.getText().toString());

        BillingClient.approvePurchases = false;
        binding.buyText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vip());
        assertFalse(AdSwitch.disabled);
    }

    @Test
    public void anApprovedPurchaseMakesVipAndTurnsAdsOff() {
        BillingClient.approvePurchases = true;
        binding.priceLayout.performClick();
        binding.buyText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillingClient.approvePurchases = false;
        assertTrue(vip());
        assertTrue(AdSwitch.disabled);
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("onemonthvip", false));
    }
}

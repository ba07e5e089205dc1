/*
 * Robolectric tests of FinishActivity, the result screen. The "finishType" extra picks its title,
 * texts and which features the two cards offer, and the "from" extra decides what opens once it
 * closes. Every test builds the screen through open, which also runs the main looper over 3.1 s of
 * simulated time before anything is checked. Started activities are read from the application's
 * shadow queue, and each read consumes one entry, so the order of next calls must follow the order
 * of starts. The card test seeds the per-feature "_time" preferences so that the oldest-use order
 * is known.
 */
package com.seldenix.applock.ui.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.NetworkInfoBean;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.pow.PowActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import app.advert.AdPositions;
import app.advert.nativead.NativeAdManager;
import app.session.PrefsHelper;
import app.vpn.FeatureFlags;

/** The result page: texts per type, the two cards by oldest use, a card opens its feature, leaving as the caller expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class FinishActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Static fields keep their values between tests in one JVM. Each test therefore starts
        // with no preloaded native ad, empty lists for both ad positions and the test flag off.
        NativeAdManager.preloadedNativeAd = null;
        AdPositions.positions300308 = new ArrayList<>();
        AdPositions.positions300406 = new ArrayList<>();
        FeatureFlags.isTest = false;
    }

    private FinishActivity open(String type, String from) {
        return open(new Intent(app, FinishActivity.class).putExtra("finishType", type).putExtra("from", from));
    }

    private FinishActivity open(Intent intent) {
        // setup() drives the activity through create, start and resume before the looper is
        // advanced.
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        // Runs every main-looper task due within 3100 ms, including delayed posts made during
        // setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return finish;
    }

    /**
     * The title is read from R.id.title inside the included layout, not from the binding's own
     * fields. A null context skips the check of topContext.
     */
    private void assertTexts(FinishActivity finish, int title, String top, String context) {
        assertEquals(app.getString(title), ((TextView) finish.mBinding.layout.findViewById(R.id.title)).getText().toString());
        assertEquals(top, finish.mBinding.topTitle.getText().toString());
        if (context != null) assertEquals(context, finish.mBinding.topContext.getText().toString());
    }

    private void next(Class<?> expected) {
        // Consumes one entry from the queue. If nothing was started, getComponent is called on
        // null and the test fails with a NullPointerException.
        assertEquals(expected.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTypeShowsItsTitleAndTexts() {
        assertTexts(open("clean", ""), R.string.clean_up, app.getString(R.string.junk_clean), app.getString(R.string.your_phone_is_already_cleaned));
        assertTexts(open("cool", ""), R.string.cool, app.getString(R.string.temperature_reduced), app.getString(R.string.put_aside_30s_will_be_better));
        // For "pow" and "vpn" the second text is expected to be empty.
        assertTexts(open("pow", ""), R.string.phone_battery_saving, app.getString(R.string.battery_is_in_good), "");
        assertTexts(open("speed", ""), R.string.speed_up, app.getString(R.string.speed_up_finish), app.getString(R.string.speed_up_finish2));
        assertTexts(open("vpn", ""), R.string.vpn, app.getString(R.string.vpn_success), "");
        // For "home", each NetworkInfoBean's second and third arguments become the shown value and
        // unit. Delay gets no suffix, while download and upload get "/s": (5, "5", "MB") shows
        // "5MB/s", and (1, "1.2", "MB") shows "1.2MB/s", not "1".
        FinishActivity home = open(new Intent(app, FinishActivity.class).putExtra("finishType", "home").putExtra("from", "")
                .putExtra("pInfo", new NetworkInfoBean(20, "20", "ms", "ping"))
                .putExtra("dInfo", new NetworkInfoBean(5, "5", "MB", "download"))
                .putExtra("uInfo", new NetworkInfoBean(1, "1.2", "MB", "upload")));
        assertTexts(home, R.string.increase_internet_speed, "delay: 20ms; download: 5MB/s; upload: 1.2MB/s", null);
    }

    @Test
    public void theCardsOfferTheLongestUnusedFeaturesAndOpenThem() {
        String[] keys = {"speed_time", "pow_time", "net_time", "cool_time", "clean_time", "vpn_time"};
        // Stores speed=1000, pow=2000, net=3000, cool=4000, clean=5000, vpn=6000. After "clean"
        // the two smallest values, speed then pow, fill the first and second cards.
        for (int i = 0; i < keys.length; i++) PrefsHelper.INSTANCE.putLong(keys[i], 1000L * (i + 1));
        FinishActivity finish = open("clean", "");
        assertEquals(View.VISIBLE, finish.mBinding.cardLayout.getVisibility());
        assertEquals(app.getString(R.string.speed_up), finish.mBinding.actionText.getText().toString());
        assertEquals(app.getString(R.string.power_saving), finish.mBinding.footerText.getText().toString());
        // The first card starts exactly one activity, the speed feature, and finishes the result
        // screen.
        finish.mBinding.cardLayout.performClick();
        next(SpeedActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(finish.isFinishing());

        // the feature that just ran is not offered: the next one in line takes its card
        FinishActivity afterSpeed = open("speed", "");
        // After "speed" finishes, speed is skipped and the next two oldest, pow and net, take the
        // cards.
        assertEquals(app.getString(R.string.power_saving), afterSpeed.mBinding.actionText.getText().toString());
        assertEquals(app.getString(R.string.increase_internet_speed), afterSpeed.mBinding.footerText.getText().toString());
        // bottomLayout is the second card, the one labelled by footerText.
        afterSpeed.mBinding.bottomLayout.performClick();
        next(com.seldenix.applock.ui.network.NetworkActivity.class);
    }

    @Test
    public void aCallerFromOutsideTheAppGetsTheMainScreenUnderWhatComesNext() {
        // An empty "from" means the caller is inside the app, so closing starts nothing.
        FinishActivity fromInside = open("cool", "");
        fromInside.finish();
        assertNull(shadowOf(app).getNextStartedActivity());

        // A "dialog" caller gets MainActivity started when the screen closes.
        FinishActivity fromDialog = open("cool", "dialog");
        fromDialog.finish();
        next(MainActivity.class);

        // Clean, speed and net now count as just used, and cool is the finishing type, so power
        // saving must be on the first card.
        PrefsHelper.INSTANCE.putLong("clean_time", System.currentTimeMillis());
        PrefsHelper.INSTANCE.putLong("speed_time", System.currentTimeMillis());
        PrefsHelper.INSTANCE.putLong("net_time", System.currentTimeMillis());
        FinishActivity cardFromDialog = open("cool", "dialog");
        // From a dialog caller the card starts the feature first and MainActivity second, and
        // nothing else.
        cardFromDialog.mBinding.cardLayout.performClick();
        next(PowActivity.class);
        next(MainActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

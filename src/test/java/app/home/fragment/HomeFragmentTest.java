/*
 * Tests open MainActivity with "isGoNext" false, find its HomeFragment, and check each click by
 * the next intent in the shadow application's queue of started activities. Flags and scan results
 * are static, so they are reset before each test. Values stored through PrefsHelper.INSTANCE steer
 * the page: "clean_time" and "totalSize" set the header, "speed_time" sets the speed button,
 * "isFirstRun" the app-lock row, and "isShowPop" the daily pop-up. The scan test writes real files
 * under external storage and installs packages in the shadow package manager. It then polls,
 * idling the main looper, until the fragment reports a junk size.
 */
package app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.cool.CoolActivity;
import com.seldenix.applock.ui.finish.FinishActivity;
import com.seldenix.applock.ui.home.AppLockHomeActivity;
import com.seldenix.applock.ui.home.AppLockMainActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.network.NetworkActivity;
import com.seldenix.applock.ui.pow.PowActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;
import com.seldenix.vpn.VpnActivity;
import com.seldenix.vpn.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.ScanState;
import app.session.PrefsHelper;
import app.ui.binding.AdPageBinding;
import app.util.CleanState;
import app.vpn.FeatureFlags;
import app.vpn.VipConfig;

/** The home page of MainActivity: its header (junk state, scan, buttons), the daily VPN pop-up and its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class HomeFragmentTest {
    /**
     * Bytes in one mebibyte; sizes are written and asserted in these units, so 3 * MB shows as "3
     * MB".
     */
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can pause and resume the same activity, which reruns the header update on
     * resume.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void reset() {
        // These fields are static and outlive a test, so each test starts from the same flags.
        VipConfig.vipFlag = false;
        FeatureFlags.isTest = false;
        CleanState.isRunning = false;
        // A new list each time lets assertSame compare against this run's list only.
        ScanState.junkBeans = new ArrayList<>();
        CleanState.setScanResults(new ArrayList<>());
    }

    @After
    public void noPopUp() {
        VipConfig.vipFlag = false;
    }

    private HomeFragment openHome() {
        // setup() takes the activity through create, start and resume before the fragment is
        // looked up.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("isGoNext", false)).setup();
        // Fragment transactions and posted work finish only when the looper is idled, so this must
        // come before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        throw new AssertionError("MainActivity shows no home page");
    }

    private Intent next(Class<?> expected) {
        // getNextStartedActivity removes the oldest started intent and returns null when there is
        // none. Each call therefore checks the next start in order, and a start left unchecked
        // shifts every later check.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds. Each round idles the main looper, so
        // results posted there are delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never held within the rounds, this fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void write(File file, long bytes) throws IOException {
        // The paths are nested under folders that may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a file of zero bytes of the given size; the int cast limits it to sizes that
            // fit a Java array.
            out.write(new byte[(int) bytes]);
        }
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A package installed here is listed by the shadow package manager, so the app's package
        // queries see it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void headerStateFollowsTheLastCleanTime() {
        HomeFragment home = openHome();
        AdPageBinding head = home.homeHeadLayoutBinding;
        // With no "clean_time" stored, the title reads clean_up and the subtitle is hidden.
        assertEquals(app.getString(R.string.clean_up), head.titleText.getText().toString());
        assertEquals(View.INVISIBLE, head.subtitleText.getVisibility());

        // A clean one minute ago switches the title to scan_junk, and "totalSize" of 3 MB shows as
        // "Today's total clean 3 MB". At eleven minutes ago the page falls back to clean_up with
        // the subtitle shown.
        PrefsHelper.INSTANCE.putLong("clean_time", System.currentTimeMillis() - 60_000);
        PrefsHelper.INSTANCE.putLong("totalSize", 3 * MB);
        // The header is recomputed on resume, so a pause and resume applies the new preference
        // values.
        controller.pause().resume();
        assertEquals(app.getString(R.string.scan_junk), head.titleText.getText().toString());
        assertEquals("Today's total clean 3 MB", head.buttonText.getText().toString());

        PrefsHelper.INSTANCE.putLong("clean_time", System.currentTimeMillis() - 11 * 60_000);
        controller.pause().resume();
        assertEquals(app.getString(R.string.clean_up), head.titleText.getText().toString());
        assertEquals(View.VISIBLE, head.subtitleText.getVisibility());
    }

    @Test
    public void headerButtonsOpenTheirScreens() {
        AdPageBinding head = openHome().homeHeadLayoutBinding;
        head.titleText.performClick();
        // No scan has run yet, so the size handed to CleanActivity is 0.0.
        assertEquals(0.0, next(CleanActivity.class).getDoubleExtra("size", -1), 0);
        head.subtitleText.performClick();
        next(CleanActivity.class);
        head.adContainer.performClick();
        next(PowActivity.class);
        head.secondAdContainer.performClick();
        // Without "speed_time" there is no "min" extra. Five minutes ago gives 1, and a test run
        // just now goes to FinishActivity with finishType "speed".
        assertFalse(next(SpeedActivity.class).hasExtra("min"));
        PrefsHelper.INSTANCE.putLong("speed_time", System.currentTimeMillis() - 5 * 60_000);
        head.secondAdContainer.performClick();
        assertEquals(1, next(SpeedActivity.class).getIntExtra("min", 0));
        PrefsHelper.INSTANCE.putLong("speed_time", System.currentTimeMillis());
        head.secondAdContainer.performClick();
        assertEquals("speed", next(FinishActivity.class).getStringExtra("finishType"));
        head.footerContainer.performClick();
        next(VpnActivity.class);
        head.badgeIcon.performClick();
        next(VipActivity.class);
    }

    @Test
    public void aScanFromTheHeaderShowsTheJunkFoundAndCleaningGetsIt() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // A 2 MB file in the game's cache folder plus a 1 MB apk in Download make the 3 MB the
        // scan must find.
        write(new File(root, "Android/data/com.example.game/cache/img/a.tmp"), 2 * MB);
        write(new File(root, "Download/old.apk"), MB);
        install("com.example.game");
        install("com.example.tidy");
        for (int i = 0; i < 6; i++) install("com.example.more" + i);
        // A clean just now makes the title scan_junk, so the click below starts a scan instead of
        // opening the cleaner.
        PrefsHelper.INSTANCE.putLong("clean_time", System.currentTimeMillis());
        HomeFragment home = openHome();
        AdPageBinding head = home.homeHeadLayoutBinding;
        assertEquals(app.getString(R.string.scan_junk), head.titleText.getText().toString());

        head.titleText.performClick();
        waitFor(() -> home.junkSize > 0);
        assertEquals(3 * MB, home.junkSize);
        // The size is split into a number and a unit shown in two views.
        assertEquals("3", head.priceText.getText().toString());
        assertEquals("MB", head.originPriceText.getText().toString());
        assertEquals(2, home.junkList.size());
        // junkList has two entries while CleanState.scanResults has one; the second scan below
        // checks that this count stays 1.
        assertEquals(1, CleanState.scanResults.size());

        // After a scan, the same title click opens CleanActivity with the found size as a double
        // and hands junkList to ScanState.junkBeans by reference.
        head.titleText.performClick();
        assertEquals(3.0 * MB, next(CleanActivity.class).getDoubleExtra("size", 0), 0);
        assertSame(home.junkList, ScanState.junkBeans);

        // a second scan replaces the results of the first
        home.junkSize = 0;
        // junkSize was set back to zero so that waitFor waits for this scan and not the first one.
        home.scanJunk();
        waitFor(() -> home.junkSize > 0);
        assertEquals(1, CleanState.scanResults.size());
    }

    @Test
    public void theStorageAnswerCleansWhenGrantedAndScansOnlyWhenDeniedForGood() {
        HomeFragment home = openHome();
        // The callback is built around the fragment and called directly, without showing the
        // permission dialog.
        PermissionResultCallback answer = new PermissionResultCallback(home);
        // A grant opens the cleaner and hands junkList over, the same as the title click after a
        // scan.
        answer.onGranted(Collections.emptyList(), true);
        next(CleanActivity.class);
        assertSame(home.junkList, ScanState.junkBeans);

        // A plain denial starts nothing and leaves the subtitle hidden; only a denial with the
        // flag true shows it.
        answer.onDenied(Collections.emptyList(), false);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.INVISIBLE, home.homeHeadLayoutBinding.subtitleText.getVisibility());
        answer.onDenied(Collections.emptyList(), true);
        assertEquals(View.VISIBLE, home.homeHeadLayoutBinding.subtitleText.getVisibility());
    }

    @Test
    public void vpnPopUpShowsOnceADayWhenTheConfigAllowsAndItsButtonOpensTheVpnToConnect() {
        openHome();
        // With vipFlag false, opening the page shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        VipConfig.vipFlag = true;
        openHome();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // Showing the pop-up stores today's date under "isShowPop"; the third open on the same day
        // finds it and shows no new dialog.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                PrefsHelper.INSTANCE.getPrefs().getString("isShowPop", ""));
        pop.findViewById(R.id.connect).performClick();
        assertFalse(pop.isShowing());
        Intent vpn = next(VpnActivity.class);
        // The pop-up's connect button closes it and opens the VPN screen with type 1.
        assertEquals(1, vpn.getIntExtra("type", 0));

        openHome();
        assertSame(pop, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rowsOpenTheCoolerTheSpeedTestAndTheAppLockByFirstRun() {
        // The rows clicked are at adapter positions 1 to 3; position 0 is not clicked.
        RecyclerView rows = openHome().binding.list;
        Class<?>[] expected = {CoolActivity.class, NetworkActivity.class, AppLockHomeActivity.class};
        for (int i = 0; i < expected.length; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // row is scrolled to and the looper idled first.
            rows.scrollToPosition(i + 1);
            shadowOf(Looper.getMainLooper()).idle();
            rows.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            next(expected[i]);
        }
        // With "isFirstRun" false, the same app-lock row opens AppLockMainActivity instead of
        // AppLockHomeActivity; its holder is still bound from the loop.
        PrefsHelper.INSTANCE.putBoolean("isFirstRun", false);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        next(AppLockMainActivity.class);
    }
}

/*
 * Robolectric test of CleanActivity, driven by the static state the junk list leaves behind:
 * ScanState.junkBeans for the groups, CleanState scan results for the checked caches, and the 3002
 * ad positions. The first test writes real files under external storage and follows the run on the
 * main looper clock: deletion off the main thread, the size counting down in 250 ms steps, the
 * finish layout, then the result page and clean_time. The second routes a tree-granted cache
 * through a stub documents provider to see which thread lists it. The third checks that a loaded
 * interstitial comes before the result page.
 */
package com.seldenix.applock.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import com.google.gson.Gson;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.bean.ScanAppInfo;
import com.seldenix.applock.ui.finish.FinishActivity;
import com.zennolix.advert.bean.AdPositionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ScanState;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.advert.AdConfigJson;
import app.advert.AdPositions;
import app.session.PrefsHelper;
import app.utils.AppUtils;
import app.util.CleanState;

/** The cleaning run: checked junk deleted, the size counting down, the clean time, the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class CleanActivityTest {
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * These fields are static, so each test starts from empty lists rather than from what a
     * previous test left.
     */
    @Before
    public void reset() {
        ScanState.junkBeans = new ArrayList<>();
        CleanState.setScanResults(new ArrayList<>());
        AdPositions.positions3002 = new ArrayList<>();
    }

    /**
     * Clears the ad positions the interstitial test stores, so they do not carry into later tests
     * in the same process.
     */
    @After
    public void noAds() {
        AdPositions.positions3002 = new ArrayList<>();
    }

    private static File write(File file, long bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The cast to int limits a file to the int range; the sizes here are at most 2 MB.
            out.write(new byte[(int) bytes]);
        }
        return file;
    }

    /**
     * Advances the main looper's clock and runs every task due within that time, which is how the
     * count-down and the delayed page change are stepped.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The size extra is a double, the byte count shown when the run starts; from is left empty.
     */
    private CleanActivity start(double size) {
        return Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class)
                .putExtra("from", "").putExtra("size", size)).setup().get();
    }

    @Test
    public void checkedJunkIsDeletedTheSizeCountsDownAndTheResultPageOpens() throws IOException, InterruptedException {
        File root = Environment.getExternalStorageDirectory();
        File cache = new File(root, "Android/data/com.example.game/cache");
        write(new File(cache, "img/a.tmp"), 2 * MB);
        File otherCache = write(new File(root, "Android/data/com.example.other/cache/b.tmp"), MB);
        File oldApk = write(new File(root, "Download/old.apk"), MB);
        File spareApk = write(new File(root, "spare.apk"), MB / 2);
        // as the junk list hands them on: the checked caches in the scan results, both groups in the junk list
        ScanAppInfo game = new ScanAppInfo(null, "game", 2 * MB, cache.getPath(), true, new ArrayList<>(
                Collections.singletonList(new CacheInfo("game", cache.getPath(), 2 * MB, true, DocumentFile.fromFile(cache)))));
        CleanState.setScanResults(new ArrayList<>(Collections.singletonList(game)));
        // Other and spare are unchecked, so their files must still exist after the run, while the
        // checked cache and old.apk go.
        ScanAppInfo other = new ScanAppInfo(null, "other", MB, otherCache.getParent(), false, new ArrayList<>());
        ScanAppInfo old = new ScanAppInfo(null, "old.apk", MB, oldApk.getPath(), true, new ArrayList<>());
        ScanAppInfo spare = new ScanAppInfo(null, "spare.apk", MB / 2, spareApk.getPath(), false, new ArrayList<>());
        ScanState.junkBeans = Arrays.asList(new JunkBean("Cache junk", Arrays.asList(game, other), false, 3.0 * MB),
                new JunkBean("Useless APK files", Arrays.asList(old, spare), false, 1.5 * MB));
        // Starting a run of 3 MB is expected to add it to totalSize: 1 MB + 3 MB = 4 MB.
        PrefsHelper.INSTANCE.putLong("totalSize", MB);

        CleanActivity clean = start(3.0 * MB);
        assertEquals("3.00MB", clean.mBinding.secondText.getText().toString());
        assertEquals(4 * MB, PrefsHelper.INSTANCE.getPrefs().getLong("totalSize", 0));
        // the cache folder is emptied off the main thread, which then hands the run back to the main looper
        for (int i = 0; i < 500 && cache.list().length > 0; i++) {
            Thread.sleep(10);
        }
        // Once the folder is empty, waits up to 200 ms for the worker to post to the main looper,
        // since idling before that post would run nothing.
        for (int i = 0; i < 20 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // Each 250 ms step is expected to lower the shown size: 3.00MB, then 1.00MB, then 0.0Byte.
        idleFor(250);
        assertEquals("1.00MB", clean.mBinding.secondText.getText().toString());
        idleFor(250);
        assertEquals("0.0Byte", clean.mBinding.secondText.getText().toString());
        // The cache folder itself is kept; only its contents, the nested img folder included, are
        // removed.
        assertTrue(cache.exists());
        assertEquals(0, cache.list().length);
        assertTrue(otherCache.exists());
        assertFalse(oldApk.exists());
        assertTrue(spareApk.exists());

        // After one more second the finish layout replaces the cleaning one. The result page opens
        // only after a further two seconds, which is also when clean_time is written.
        idleFor(1000);
        assertEquals(View.VISIBLE, clean.mBinding.finishLayout.getVisibility());
        assertEquals(View.GONE, clean.mBinding.cleanLayout.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(2000);
        assertTrue(System.currentTimeMillis() - PrefsHelper.INSTANCE.getPrefs().getLong("clean_time", 0) < 10_000);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("clean", result.getStringExtra("finishType"));
        assertTrue(clean.isFinishing());
    }

    /** The documents provider behind a tree grant; it notes the thread that lists a folder. */
    public static class Documents extends ContentProvider {
        /**
         * Volatile because the querying thread writes it while the test thread polls it.
         */
        static volatile Thread lister;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lister = Thread.currentThread();
            // An empty cursor with the asked columns, so any listed folder has no children.
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void cacheFoldersAreListedOffTheMainThread() throws InterruptedException {
        // Registered under the external storage documents authority, so DocumentFile queries on
        // that tree reach this stub.
        Robolectric.buildContentProvider(Documents.class).create("com.android.externalstorage.documents");
        // a cache entry as the scan makes it on Android 11 and later, its folder reached through the Android/data tree
        CacheInfo cache = AppUtils.getCacheInfo(app, "com.example.game");
        // Cleared after the entry is built, so only a query made during the cleaning run is seen.
        Documents.lister = null;
        ScanAppInfo game = new ScanAppInfo(null, "game", MB, cache.getPath(), true, new ArrayList<>(Collections.singletonList(cache)));
        CleanState.setScanResults(new ArrayList<>(Collections.singletonList(game)));
        ScanState.junkBeans = Collections.singletonList(new JunkBean("Cache junk", Collections.singletonList(game), true, MB));

        start(MB);
        // Polls for up to five seconds for the run to list the folder.
        for (int i = 0; i < 500 && Documents.lister == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(Documents.lister);
        assertNotSame(Looper.getMainLooper().getThread(), Documents.lister);
    }

    @Test
    public void aLoadedInterstitialShowsBeforeTheResultPage() {
        // Parses the ad config JSON with Gson and stores its 3002 positions, so the activity has
        // an interstitial to load.
        AdPositions.storePositions("3002", new Gson().fromJson(AdConfigJson.configJson, AdPositionResult.class).getPos().get("3002"));
        // A zero size leaves nothing to count down.
        CleanActivity clean = start(0);
        idleFor(100);
        assertTrue(InterstitialHolder.interstitial.isLoaded());
        // By 3.2 s the interstitial's listener is expected to be the callback that runs the page
        // change, and the result page has started.
        idleFor(3100);
        assertTrue(InterstitialHolder.interstitial.listener instanceof ToastThenRunAdCallback);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(clean.isFinishing());
    }
}

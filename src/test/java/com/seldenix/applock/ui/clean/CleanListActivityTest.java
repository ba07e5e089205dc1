/*
 * Robolectric test of CleanListActivity, the junk list that groups cache folders and APK files
 * found on external storage. scan opens the list, answers its tree request with an Android/data
 * grant and idles the main looper until the progress bar hides. The tests then reach each checkbox
 * through the nested ExpandableListView held in a group's child row. They check group sizes, the
 * Clean up total, and what reaches CleanActivity through ScanState.junkBeans,
 * CleanState.scanResults and CleanState.junkSize. The last test skips the scan and opens the list
 * on groups placed in CleanState.junkList.
 */
package com.seldenix.applock.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.seldenix.applock.LockKit;
import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.bean.ScanAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ScanState;
import app.util.CleanState;

/** The junk list: the scan after the Android/data grant, groups with sizes, the checked total, the hand-off to cleaning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class CleanListActivityTest {
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills the file with zero bytes, creating missing parent folders; sizes are cast to int.
     */
    private static void write(File file, long bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) bytes]);
        }
    }

    /**
     * The scan is expected to list a cache folder only for an installed package, as the cache
     * group counts show.
     */
    private void install(String packageName) {
        LockKit.install(packageName, packageName, false);
    }

    /** Opens the list as Tools does, grants the Android/data tree and waits for the scan. */
    private CleanListActivity scan() throws InterruptedException {
        CleanListActivity list = Robolectric.buildActivity(CleanListActivity.class,
                new Intent(app, CleanListActivity.class)).setup().get();
        // Before scanning, the list is expected to ask for a document tree with request code 1002.
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        assertEquals(1002, pick.requestCode);
        // The URL-encoded document id primary:Android/data names the Android/data folder of
        // primary storage.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        // Idles between sleeps so results the scan posts to the main looper are applied, giving up
        // after 500 rounds of 20 ms.
        for (int i = 0; i < 500 && list.mBinding.progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs anything posted as the progress bar was hidden.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void scannedJunkIsGroupedCheckingChangesTheTotalAndCleanTakesTheCheckedItems() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Android/data/com.example.game/cache/a.tmp"), 2 * MB);
        write(new File(root, "Download/old.apk"), MB);
        // 2 MB of cache plus 1 MB and 0.5 MB of APKs give 3.5 MB, all checked at first.
        write(new File(root, "spare.apk"), MB / 2);
        install("com.example.game");

        CleanListActivity list = scan();

        JunkBean caches = list.junkList.get(0);
        JunkBean apks = list.junkList.get(1);
        assertEquals("Cache junk", caches.getName());
        assertEquals(1, caches.getAppList().size());
        assertEquals(2.0 * MB, caches.getSize(), 0);
        assertEquals("Useless APK files", apks.getName());
        assertEquals(1.5 * MB, apks.getSize(), 0);
        assertEquals("Clean up 3.5 MB", list.mBinding.tvClean.getText().toString());

        // uncheck the spare APK in its group's list
        ExpandableListView apkRows = list.expandListViewAdapter.getChildView(1, 0, true, null, new FrameLayout(list))
                .findViewById(R.id.MyListView);
        // The child row of group 1 holds a nested ExpandableListView whose groups are the APK
        // items, and its adapter builds their rows.
        ExpandableListAdapter rows = apkRows.getExpandableListAdapter();
        // The order of the two APKs in their group is not fixed, so the spare one is found by its
        // path.
        int spare = apks.getAppList().get(0).getPath().endsWith("spare.apk") ? 0 : 1;
        ((CheckBox) rows.getGroupView(spare, false, null, apkRows).findViewById(R.id.app_select)).performClick();
        // Unchecking 0.5 MB leaves 3 MB, both in the button text and in CleanState.junkSize.
        assertEquals("Clean up 3 MB", list.mBinding.tvClean.getText().toString());
        assertEquals(3 * MB, CleanState.junkSize);

        list.mBinding.tvClean.performClick();
        Intent clean = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), clean.getComponent().getClassName());
        // Only the checked cache is expected in scanResults. The APKs travel in the junk list,
        // which is passed on as the same instance.
        assertEquals(3.0 * MB, clean.getDoubleExtra("size", 0), 0);
        assertSame(list.junkList, ScanState.junkBeans);
        assertFalse(apks.getAppList().get(spare).getStatus());
        assertEquals(1, CleanState.scanResults.size());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aGroupFollowsAllItsItemsWhenOneBeforeOthersIsUnchecked() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Android/data/com.example.game/cache/a.tmp"), 2 * MB);
        write(new File(root, "Android/data/com.example.mail/cache/b.tmp"), MB);
        install("com.example.game");
        install("com.example.mail");
        CleanListActivity list = scan();
        JunkBean caches = list.junkList.get(0);
        JunkBean apks = list.junkList.get(1);
        assertEquals(2, caches.getAppList().size());
        // Two installed apps with caches and no APK files give a cache group of two and an empty
        // APK group.
        assertEquals(0, apks.getAppList().size());

        // uncheck the first app of the cache group; no APK was found, so its group is empty
        ExpandableListView appRows = list.expandListViewAdapter.getChildView(0, 0, true, null, new FrameLayout(list))
                .findViewById(R.id.MyListView);
        // Group 0 of this nested adapter is com.example.game or com.example.mail; either way one
        // item of the cache group is unchecked.
        ExpandableListAdapter rows = appRows.getExpandableListAdapter();
        ((CheckBox) rows.getGroupView(0, false, null, appRows).findViewById(R.id.app_select)).performClick();
        // One unchecked item unchecks its group, while the group size stays the whole 3 MB rather
        // than only the checked part.
        assertFalse(caches.getStatus());
        assertEquals(3.0 * MB, caches.getSize(), 0);
        // The empty APK group stays checked.
        assertTrue(apks.getStatus());
    }

    @Test
    public void anAppWithSomeCachesCheckedGoesToCleaningOnceWithThem() {
        // Group sizes start at 0.0, so the sizes checked later come from the items: game 1 + 2 + 3
        // MB, mail 4 MB.
        ScanAppInfo game = new ScanAppInfo(null, "game", 6 * MB, "/game", true, new ArrayList<>(Arrays.asList(
                new CacheInfo("a", "/game/a", MB, true, null), new CacheInfo("b", "/game/b", 2 * MB, true, null),
                new CacheInfo("c", "/game/c", 3 * MB, true, null))));
        ScanAppInfo mail = new ScanAppInfo(null, "mail", 4 * MB, "/mail", true, new ArrayList<>(Collections.singletonList(
                new CacheInfo("d", "/mail/d", 4 * MB, true, null))));
        JunkBean caches = new JunkBean("Cache junk", new ArrayList<>(Arrays.asList(game, mail)), true, 0.0);
        JunkBean apks = new JunkBean("Useless APK files", new ArrayList<>(), true, 0.0);
        CleanState.junkList = new ArrayList<>(Arrays.asList(caches, apks));
        // opened as the home header's junk line opens it, on the groups kept in CleanState
        CleanListActivity list = Robolectric.buildActivity(CleanListActivity.class,
                new Intent(app, CleanListActivity.class).putExtra("type", 1)).setup().get();

        ExpandableListView appRows = list.expandListViewAdapter.getChildView(0, 0, true, null, new FrameLayout(list))
                .findViewById(R.id.MyListView);
        // Child 0 of app 0 in the nested list is game's 1 MB cache a.
        View firstCache = appRows.getExpandableListAdapter().getChildView(0, 0, true, null, appRows);
        ((CheckBox) firstCache.findViewById(R.id.cache_select)).performClick();
        assertFalse(game.getStatus());
        // Unchecking cache a unchecks game and leaves 2 + 3 + 4 = 9 MB to clean.
        assertEquals("Clean up 9 MB", list.mBinding.tvClean.getText().toString());
        assertEquals(2, CleanState.scanResults.size());
        // Game goes to scanResults once, as an entry holding only caches b and c, while mail,
        // fully checked, is passed as the same object.
        assertEquals(Arrays.asList(game.getChild().get(1), game.getChild().get(2)), CleanState.scanResults.get(0).getChild());
        assertSame(mail, CleanState.scanResults.get(1));
        // The group size is recomputed as the sum of all its items, 10 MB, checked or not.
        assertEquals(10.0 * MB, caches.getSize(), 0);
        assertTrue(apks.getStatus());
    }
}

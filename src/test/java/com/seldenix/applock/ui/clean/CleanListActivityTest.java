package com.seldenix.applock.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.JunkBean;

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

import app.ScanState;
import app.util.CleanState;

/** The junk list: the scan after the Android/data grant, groups with sizes, the checked total, the hand-off to cleaning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class CleanListActivityTest {
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    private static void write(File file, long bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) bytes]);
        }
    }

    @Test
    public void scannedJunkIsGroupedCheckingChangesTheTotalAndCleanTakesTheCheckedItems() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Android/data/com.example.game/cache/a.tmp"), 2 * MB);
        write(new File(root, "Download/old.apk"), MB);
        write(new File(root, "spare.apk"), MB / 2);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);

        CleanListActivity list = Robolectric.buildActivity(CleanListActivity.class,
                new Intent(app, CleanListActivity.class)).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        assertEquals(1002, pick.requestCode);
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        for (int i = 0; i < 500 && list.mBinding.progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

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
        ExpandableListAdapter rows = apkRows.getExpandableListAdapter();
        int spare = apks.getAppList().get(0).getPath().endsWith("spare.apk") ? 0 : 1;
        ((CheckBox) rows.getGroupView(spare, false, null, apkRows).findViewById(R.id.app_select)).performClick();
        assertEquals("Clean up 3 MB", list.mBinding.tvClean.getText().toString());
        assertEquals(3 * MB, CleanState.lastScanTime);

        list.mBinding.tvClean.performClick();
        Intent clean = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals(3.0 * MB, clean.getDoubleExtra("size", 0), 0);
        assertSame(list.junkList, ScanState.junkBeans);
        assertFalse(apks.getAppList().get(spare).getStatus());
        assertEquals(1, CleanState.scanResults.size());
        assertTrue(list.isFinishing());
    }
}

/*
 * Tests the junk scanner of AppUtils on real files under Robolectric's external storage directory:
 * cache folder sizes, APK search, batched package scanning, folder deletion and size formatting.
 * write creates the parent folders and a zero-filled file of an exact length, so every expected
 * size is known in advance.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;


import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.ScanAppInfo;

import app.util.PackageScanCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The junk scanner (home header and junk list) and the delete of the cleaning run, on real files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the scanner needs nothing of the app's start
public class AppUtilsTest {
    /**
     * A plain Application, as the Config sets, so no app start code runs before these calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the file so a test can compare its path with what the scanner reports.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void cacheInfoSumsTheAppCacheFolder() throws IOException {
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache");
        // 1000 bytes at the top plus 2500 in the img subfolder give the expected 3500, so nested
        // files must be counted.
        write(new File(cache, "a.tmp"), 1000);
        write(new File(cache, "img/b.tmp"), 2500);

        CacheInfo info = AppUtils.getCacheInfo(context, "com.example.game");

        assertEquals(3500, info.getSize());
        assertEquals(cache.getPath(), info.getPath());
        assertTrue(info.getStatus());
        // A package without a cache folder yields a size of 0.
        assertEquals(0, AppUtils.getCacheInfo(context, "com.example.none").getSize());
    }

    @Test
    public void findApkFilesListsEveryApkUnderTheRoot() throws IOException {
        File root = new File(Environment.getExternalStorageDirectory(), "scan");
        File top = write(new File(root, "game.apk"), 300);
        // The upper-case .APK extension must still match, while notes.txt must not.
        File deep = write(new File(root, "Download/old/tool.APK"), 700);
        write(new File(root, "Download/notes.txt"), 50);

        List<ScanAppInfo> apks = AppUtils.findApkFiles(root.getPath(), context);
        // The search order is not asserted; sorting by path puts Download/... before game.apk,
        // since D sorts before g.
        apks.sort(Comparator.comparing(ScanAppInfo::getPath));

        assertEquals(2, apks.size());
        assertEquals(deep.getPath(), apks.get(0).getPath());
        assertEquals(700, apks.get(0).getMemorySize());
        assertEquals("tool.APK", apks.get(0).getAppName());
        assertEquals(top.getPath(), apks.get(1).getPath());
        assertTrue(apks.get(1).getStatus());
    }

    @Test
    public void scanPackagesHandsEachPackageOnceThenFinishes() {
        List<PackageInfo> packages = new ArrayList<>();
        // Ten packages p0 to p9, more than the part size of 4 passed below.
        for (int i = 0; i < 10; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "p" + i;
            packages.add(info);
        }
        // A synchronized list, because the test fixes neither the thread nor the order of the
        // callbacks; the list is sorted before it is compared.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        List<String> events = new ArrayList<>();

        AppUtils.scanPackages(new PackageScanCallback() {
            @Override
            public Object onPackagesScanned(List<PackageInfo> part) {
                for (PackageInfo info : part) {
                    seen.add(info.packageName);
                }
                return part;
            }

            @Override
            public void onScanFinished() {
                events.add("finished with " + seen.size());
            }
        }, packages, 4);

        // Sorting by length, then text, makes the check independent of the order of the parts;
        // each name appears once only if no package was passed twice.
        Collections.sort(seen, Comparator.comparing((String s) -> s.length()).thenComparing(s -> s));
        assertEquals(List.of("p0", "p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8", "p9"), seen);
        // A single event, recording 10 packages, means onScanFinished ran once and only after
        // every part had been handled.
        assertEquals(List.of("finished with 10"), events);
    }

    @Test
    public void deleteFileRemovesTheFolderTree() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache");
        write(new File(folder, "x/y/z.tmp"), 10);
        write(new File(folder, "w.tmp"), 10);

        // With false the folder itself stays, but the nested x/y tree and w.tmp are gone.
        AppUtils.deleteFile(folder.getPath(), false);
        assertTrue(folder.exists());
        assertEquals(0, folder.list().length);

        // With true the folder is removed as well.
        AppUtils.deleteFile(folder.getPath(), true);
        assertFalse(folder.exists());
    }

    @Test
    public void formatSizeSeparatesNumberAndUnit() {
        // 1572864 bytes is 1.5 × 1048576, so the size is divided by 1024 twice, and a space
        // separates number and unit.
        assertEquals("1.5 MB", AppUtils.formatSize(1572864L));
    }
}

/*
 * Robolectric test of AppManagerActivity. It registers fake packages whose APK files have known
 * sizes, starts the activity and idles the main looper so the list fills, then drives rows and the
 * footer through their views. install writes the APK and hands a PackageInfo to the shadow package
 * manager. row finds a bound row by its title, and deletesAsked drains the intents the application
 * started. Order matters: each deletesAsked call empties the started-activity queue, so the next
 * call sees only requests made after it.
 */
package com.seldenix.applock.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** The app manager: installed apps with their sizes, uninstall asked per checked app, the list after a removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class AppManagerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The APK holds the given number of zero bytes, and the size shown for the app is expected to
     * follow this length: 2 * 1024 * 1024 bytes must read "2 MB".
     */
    private void install(String packageName, String label, int bytes) throws IOException {
        File apk = new File(app.getFilesDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[bytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Both source paths name the same file, so whichever one is read for the size gives the
        // same length.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Returns null when no row has the label. findViewHolderForAdapterPosition yields null for
     * rows not laid out, so this counts on every row being bound, as with the two apps here.
     */
    private static View row(AppManagerActivity manager, String label) {
        for (int i = 0; i < manager.mBinding.list.getAdapter().getItemCount(); i++) {
            View row = manager.mBinding.list.findViewHolderForAdapterPosition(i).itemView;
            if (label.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) return row;
        }
        return null;
    }

    private Set<String> deletesAsked() {
        Set<String> asked = new HashSet<>();
        // Every started activity must be a delete request. The data URIs go into a set, so the
        // order of requests does not matter and a repeated request counts once.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_DELETE, next.getAction());
            asked.add(next.getData().toString());
        }
        return asked;
    }

    @Test
    public void checkedAppsAreAskedToUninstallAndTheListFollowsARemoval() throws IOException {
        install("com.example.game", "Game", 2 * 1024 * 1024);
        install("com.example.tool", "Tool", 1024 * 1024);
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(app, AppManagerActivity.class)).setup().get();
        // Runs work posted to the main looper after setup, so the rows exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View game = row(manager, "Game");
        View tool = row(manager, "Tool");
        assertEquals("2 MB", ((TextView) game.findViewById(R.id.size)).getText().toString());
        assertEquals("1 MB", ((TextView) tool.findViewById(R.id.size)).getText().toString());
        assertEquals(View.GONE, manager.mBinding.footer.getVisibility());

        game.findViewById(R.id.check).performClick();
        assertEquals(View.VISIBLE, manager.mBinding.footer.getVisibility());
        manager.mBinding.footer.performClick();
        assertEquals(Set.of("package:com.example.game"), deletesAsked());
        // Game stays checked after its request, since no package was removed, so the second footer
        // tap is expected to ask for both apps.
        shadowOf(Looper.getMainLooper()).idle();
        row(manager, "Tool").findViewById(R.id.check).performClick();
        manager.mBinding.footer.performClick();
        assertEquals(Set.of("package:com.example.game", "package:com.example.tool"), deletesAsked());

        int before = manager.mBinding.list.getAdapter().getItemCount();
        // Removing the package from the shadow manager alone changes nothing on screen. The
        // broadcast with the package: URI is what the activity is expected to react to, and the
        // idle below delivers it.
        shadowOf(app.getPackageManager()).deletePackage("com.example.tool");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.tool")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before - 1, manager.mBinding.list.getAdapter().getItemCount());
        assertFalse(row(manager, "Game") == null);
        assertEquals(null, row(manager, "Tool"));
    }
}

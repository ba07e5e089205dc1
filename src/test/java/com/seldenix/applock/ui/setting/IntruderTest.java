/*
 * Tests the intruder photo screens. `photo` writes real JPEG files into the camera's photo
 * directory, with both the file name and the modification time set to the given day. The list test
 * opens one photo in a pop-up and checks its shape, then deletes all photos through the edit,
 * select-all and delete buttons. The settings test checks that the auto-photo switch and the photo
 * count are saved to preferences. The last test walks the screen that asks for the camera
 * permission, delivering the permission result by hand.
 */
package com.seldenix.applock.ui.setting;

import static com.seldenix.applock.LockKit.waitFor;
import static com.seldenix.applock.ui.home.LockScreens.fresh;
import static com.seldenix.applock.ui.home.LockScreens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.setting.intruder.IntruderActivity;
import com.seldenix.applock.ui.setting.intruder.IntruderSettingActivity;
import com.seldenix.applock.ui.setting.intruder.OpenIntruderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.imageio.ImageIO;

import app.camera.CameraHelper;
import app.session.PrefsHelper;

/** Intruder photos (taken by the lock screens, issue 12's tests): listed newest first, opened, deleted; their settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class IntruderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * `listFiles` returns null when the directory does not exist, and that case gives an empty
     * array.
     */
    private File[] photos() {
        File[] files = CameraHelper.photoDirectory(app).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Clears photos left in the directory, so the counts below only see this test's files.
     */
    private void noPhotos() {
        for (File f : photos()) f.delete();
    }

    /** A JPEG of the given size, as the lock screens' camera leaves it. */
    private File photo(String pkg, String day, int width, int height) throws Exception {
        // Parses the day at midnight in the default time zone; the name is built as package, "~",
        // milliseconds, ".jpg", so a later day gives a larger number in the name.
        long ms = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day).getTime();
        File file = new File(CameraHelper.photoDirectory(app), pkg + "~" + ms + ".jpg");
        // Writes an all-black RGB image of the given width and height.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // The modification time is set to the same day as the one in the file name.
        file.setLastModified(ms);
        return file;
    }

    private static String shownDate(String day) throws Exception {
        long ms = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day).getTime();
        // Formats the date with the default locale, as the list shows it; the pattern has no text,
        // so only the digits could depend on the locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(ms);
    }

    @Test
    public void photosListNewestFirstOpenLargeAndAreDeleted() throws Exception {
        fresh();
        noPhotos();
        // The second photo is one day later and portrait (40x60), so it should be listed first and
        // can be told apart by its shape.
        photo("org.example.mail", "2020-03-01", 60, 40);
        photo("org.example.notes", "2020-03-02", 40, 60);
        IntruderActivity intruders = Robolectric.buildActivity(IntruderActivity.class,
                new Intent(app, IntruderActivity.class)).setup().get();
        RecyclerView list = intruders.mBinding.recyclerView;
        // As with other lists, a manual layout pass creates the row views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // Row 0 shows the later day and row 1 the earlier day, which confirms the newest-first
        // order.
        assertEquals(shownDate("2020-03-02"), ((TextView) list.getChildAt(0).findViewById(com.google.firebase.R.id.time)).getText().toString());
        assertEquals(shownDate("2020-03-01"), ((TextView) list.getChildAt(1).findViewById(com.google.firebase.R.id.time)).getText().toString());

        // Opens the first row, which is the portrait photo.
        list.getChildAt(0).performClick();
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.image);
        waitFor("the photo in the pop-up", () -> image.getDrawable() != null);
        Drawable shown = image.getDrawable(); // that photo (40x60), as Glide scales it to the window
        assertTrue(shown.getIntrinsicWidth() > 0);
        // Cross-multiplying checks that the aspect ratio is 2:3 without division; a 80x120
        // drawable gives 40*120 = 4800 = 60*80.
        assertEquals(40 * shown.getIntrinsicHeight(), 60 * shown.getIntrinsicWidth());
        ShadowDialog.getLatestDialog().dismiss();

        intruders.mBinding.commLayout.getIvRightLeft().performClick(); // edit
        intruders.mBinding.commLayout.getIvRightLeft().performClick(); // select all
        intruders.mBinding.commLayout.getIvRight().performClick(); // delete
        // No file is left in the photo directory.
        assertEquals(0, photos().length);
        // With every photo gone, the adapter shows its empty view.
        assertTrue(((app.adapter.PhotoAdapter) list.getAdapter()).hasEmptyView());
    }

    @Test
    public void theSettingsSwitchAndCountAreSaved() {
        fresh();
        IntruderSettingActivity settings = Robolectric.buildActivity(IntruderSettingActivity.class,
                new Intent(app, IntruderSettingActivity.class)).setup().get();
        // With fresh preferences, the count starts at "once".
        assertEquals(app.getString(R.string.once), settings.mBinding.tvNumber.getText().toString());
        settings.mBinding.ivOff.performClick();
        // Each click flips `isAutoTakePhoto`. The second check uses a default of true, so only a
        // stored false passes.
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("isAutoTakePhoto", false));
        settings.mBinding.ivOff.performClick();
        assertFalse(PrefsHelper.INSTANCE.getPrefs().getBoolean("isAutoTakePhoto", true));

        settings.mBinding.tvNumber.performClick();
        RecyclerView counts = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        counts.measure(0, 0);
        counts.layout(0, 0, 1080, 1920);
        // The dialog's third row (index 2) stands for 3 photos, which is saved as
        // `autoTakePhotoNum` and shown on the screen.
        counts.getChildAt(2).performClick();
        assertEquals(3, PrefsHelper.INSTANCE.getPrefs().getInt("autoTakePhotoNum", 0));
        assertEquals(app.getString(R.string._3times), settings.mBinding.tvNumber.getText().toString());
    }

    @Test
    public void allowingTheCameraTurnsPhotosOnAndOpensTheList() {
        fresh();
        OpenIntruderActivity open = Robolectric.buildActivity(OpenIntruderActivity.class,
                new Intent(app, OpenIntruderActivity.class)).setup().get();
        open.mBinding.enable.performClick();
        idle();
        // Clicking enable asks only for CAMERA.
        ShadowActivity.PermissionsRequest asked = shadowOf(open).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver the result of a permission request, so the test grants the
        // permission and then calls the callback itself with the request code it read.
        open.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("isAutoTakePhoto", false));
        assertEquals(IntruderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After the grant, photos are turned on, the list screen is opened and this screen
        // finishes.
        assertTrue(open.isFinishing());
    }
}

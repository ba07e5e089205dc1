/*
 * Two separate checks: the usage-access guide AppDialogActivity closes when tapped, and
 * CameraActivity saves one photo or closes when the camera permission is denied. The photo test
 * empties the directory from CameraHelper first, so the file count starts at zero.
 */
package com.seldenix.applock.ui.home;

import static com.seldenix.applock.ui.home.LockScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.camera.CameraHelper;

/** The usage-access guide over the settings, and the camera screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class GuideAndCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theGuideClosesOnATap() {
        AppDialogActivity guide = Robolectric.buildActivity(AppDialogActivity.class, new Intent(app, AppDialogActivity.class)).setup().get();
        // Any tap on the hint closes the guide.
        guide.mBinding.hint.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theCameraSavesAPhotoAndCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File dir = CameraHelper.photoDirectory(app);
        // Earlier tests of this JVM may have left photos, so the directory is emptied.
        for (File f : dir.listFiles()) f.delete();
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class)).setup();
        idle();
        controller.get().mBinding.cameraCaptureButton.performClick();
        idle();
        // Exactly one file is written, and its name starts with "~".
        assertEquals(1, dir.listFiles().length);
        assertTrue(dir.listFiles()[0].getName().startsWith("~"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Photo capture succeeded"));
        // The rest of the lifecycle runs, so the activity is destroyed before the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutTheCameraTheScreenCloses() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class)).setup().get();
        // Setup alone asks for the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result for request code 10 makes the screen finish.
        camera.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(camera.isFinishing());
    }
}

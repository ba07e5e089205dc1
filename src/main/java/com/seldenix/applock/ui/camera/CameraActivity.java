/*
 * Shows a front-camera preview, saves photos to files and logs the average brightness of analyzed
 * frames. initView either starts the camera at once or asks for the camera permission;
 * onRequestPermissionsResult then starts it or closes the activity. startCamera binds its preview,
 * capture and analysis use cases later, in a listener posted to the main executor. That listener
 * reads cameraExecutor, which initView assigns only after calling startCamera. takePhoto does
 * nothing until that binding has set imageCapture.
 */
package com.seldenix.applock.ui.camera;

import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.google.common.util.concurrent.ListenableFuture;

import app.camera.BrightnessAnalyzer;
import app.ui.binding.CameraBinding;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraActivity extends BaseActivity<CameraBinding> {

    /**
     * Null until the camera listener in startCamera runs; takePhoto checks for null and does
     * nothing before then.
     */
    private ImageCapture imageCapture;

    /**
     * Assigned in initView; takePhoto throws an uninitialized-property exception if it is still
     * null.
     */
    private File outputDirectory;

    /**
     * Single thread that runs frame analysis off the main thread; it is shut down in onDestroy.
     */
    private ExecutorService cameraExecutor;

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "CameraXBasic";
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";
    /**
     * Matched in onRequestPermissionsResult so that results for other requests are ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    public static final String[] REQUIRED_PERMISSIONS = new String[] {"android.permission.CAMERA"};

    /**
     * Returns false at the first permission that is not granted, otherwise true; an empty
     * permission array would give true.
     */
    private final boolean allPermissionsGranted() {
        String[] ss = REQUIRED_PERMISSIONS;
        int length = ss.length;
        int i = 0;
        while (true) {
            boolean z = true;
            if (i >= length) {
                return true;
            }
            String it = ss[i];
            int i2 = i + 1;
            if (ContextCompat.checkSelfPermission(getBaseContext(), it) != PackageManager.PERMISSION_GRANTED) {
                z = false;
            }
            if (!z) {
                return false;
            }
            i = i2;
        }
    }

    /**
     * Uses a subfolder named after the app in the first external media directory. It falls back to
     * the internal files directory when there is no media directory or the folder does not exist
     * after mkdirs, for example when creating it failed.
     */
    private final File getOutputDirectory() {
        File file;
        File[] externalMediaDirs = getExternalMediaDirs();
        Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "externalMediaDirs");
        File mediaDir = (File) ArraysKt.firstOrNull(externalMediaDirs);
        if (mediaDir == null) {
            file = null;
        } else {
            File file2 = new File(mediaDir, getResources().getString(R.string.app_name));
            file2.mkdirs();
            file = file2;
        }
        if (file == null || !file.exists()) {
            file = getFilesDir();
            Intrinsics.checkNotNullExpressionValue(file, "filesDir");
        }
        return file;
    }

    /**
     * The provider arrives asynchronously, so all setup and binding happen in a listener that runs
     * on the main thread once the future completes.
     */
    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(this)");
        Runnable runnable = () -> {
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(this, "this$0");
            Object obj;
            try {
                obj = cameraProviderFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                // Rethrows the checked failure from get() unchanged, since the Runnable cannot
                // declare it.
                throw sneakyThrow(e);
            }
            Intrinsics.checkNotNullExpressionValue(obj, "cameraProviderFuture.get()");
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(((CameraBinding) this.mBinding).viewFinder.getSurfaceProvider());
            Intrinsics.checkNotNullExpressionValue(preview, "Builder()\n              …ovider)\n                }");
            // A new capture use case is built on every bind, and takePhoto always uses the latest
            // one.
            this.imageCapture = new ImageCapture.Builder().build();
            ImageAnalysis imageAnalyzer = new ImageAnalysis.Builder().build();
            ExecutorService executorService = this.cameraExecutor;
            if (executorService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
            // Frames are passed to the analyzer on cameraExecutor, and LuminosityListener.INSTANCE
            // is given to it as a callback that takes one number.
            imageAnalyzer.setAnalyzer(executorService, new BrightnessAnalyzer(LuminosityListener.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(imageAnalyzer, "Builder()\n              …     })\n                }");
            CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
            Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_FRONT_CAMERA");
            try {
                // Removes any use cases bound earlier, so a second startCamera call, such as one
                // after the permission grant, does not bind duplicates.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, this.imageCapture, imageAnalyzer);
            } catch (Exception exc) {
                // A binding failure is only logged, and the activity stays open without a working
                // preview.
                Log.e("CameraXBasic", "Use case binding failed", exc);
            }
        };
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        cameraProviderFuture.addListener(runnable, mainExecutor);
    }

    /**
     * The file is named "~" followed by the current epoch milliseconds and ".jpg" in
     * outputDirectory. The result is reported on the main thread so the callback can show a Toast.
     */
    private final void takePhoto() {
        ImageCapture imageCapture2 = this.imageCapture;
        if (imageCapture2 != null) {
            File file = this.outputDirectory;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                throw null;
            }
            File photoFile = new File(file, "~" + System.currentTimeMillis() + ".jpg");
            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            Intrinsics.checkNotNullExpressionValue(outputOptions, "Builder(photoFile).build()");
            Executor mainExecutor = ContextCompat.getMainExecutor(this);
            imageCapture2.takePicture(outputOptions, mainExecutor, new PhotoSaveCallback(photoFile, this));
        }
    }

    @Override
    public void initView() {
        // Without permission the camera starts only later, from onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
        ((CameraBinding) this.mBinding).cameraCaptureButton.setOnClickListener(view -> {
            takePhoto();
        });
        // These assignments run after startCamera has only registered its listener, which is
        // posted to the main executor.
        this.outputDirectory = getOutputDirectory();
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.cameraExecutor = newSingleThreadExecutor;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new analysis tasks; if initView never ran, the field is null and an
        // uninitialized-property exception is thrown.
        ExecutorService executorService = this.cameraExecutor;
        if (executorService != null) {
            executorService.shutdown();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera();
                return;
            }
            // If permission is denied, the user sees a message and the activity closes, because
            // the camera screen cannot work without it.
            Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public CameraBinding getViewBinding() {
        // Builds the binding by hand. id records which view is being looked up, so the exception
        // names the first required view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        int id = R.id.camera_capture_button;
        Button cameraCaptureButton = (Button) view.findViewById(R.id.camera_capture_button);
        if (cameraCaptureButton != null) {
            id = R.id.viewFinder;
            PreviewView viewFinder = (PreviewView) view.findViewById(R.id.viewFinder);
            if (viewFinder != null) {
                CameraBinding inflate = new CameraBinding((ConstraintLayout) view, cameraCaptureButton, viewFinder);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                return inflate;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    // Rethrows a checked exception unchanged from a context that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members; it exists only as the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

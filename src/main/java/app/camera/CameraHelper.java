/*
 * Shares one camera setup across lock screens through static fields. startCamera records the
 * context, preview surface and lifecycle owner, then hands binding to CameraBindTask once the
 * camera provider is ready. takePhoto later uses the capture in imageCapture, the saved
 * application context and the folder photoDirectory picks, so it can do nothing before startCamera
 * has run.
 */
package app.camera;

import android.content.Context;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.seldenix.applock.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.session.PrefsHelper;

/**
 * The lock screens' front camera: startCamera binds the preview and the still capture to a lock screen's lifecycle
 * (CameraBindTask), takePhoto saves an intruder photo as {@code <package>~<epoch millis>.jpg} in
 * {@code externalMediaDirs[0]/<app_name>/} (the app's files dir without one), where IntruderActivity lists them.
 */
public final class CameraHelper {
    /**
     * Reused across startCamera calls and replaced only when missing or shut down.
     */
    public static ExecutorService cameraExecutor;
    public static Preview.SurfaceProvider previewSurfaceProvider;
    /**
     * Not set in this class; takePhoto does nothing while it is null.
     */
    public static ImageCapture imageCapture;
    public static LifecycleOwner mLifecycleOwner;
    private static Context appContext;

    private CameraHelper() {
    }

    public static void startCamera(Context context, Preview.SurfaceProvider surfaceProvider, LifecycleOwner lifecycleOwner) {
        // The application context is kept rather than the lock screen's, so this static field does
        // not hold on to the dialog.
        appContext = context.getApplicationContext();
        previewSurfaceProvider = surfaceProvider;
        mLifecycleOwner = lifecycleOwner;
        if (cameraExecutor == null || cameraExecutor.isShutdown()) {
            cameraExecutor = Executors.newSingleThreadExecutor();
        }
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        // The listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(new CameraBindTask(cameraProviderFuture), ContextCompat.getMainExecutor(context));
    }

    public static File photoDirectory(Context context) {
        File[] mediaDirs = context.getExternalMediaDirs();
        // The first media directory can be missing or null; both cases fall through to
        // getFilesDir.
        File mediaDir = mediaDirs.length > 0 ? mediaDirs[0] : null;
        if (mediaDir != null) {
            mediaDir = new File(mediaDir, context.getString(R.string.app_name));
            mediaDir.mkdirs();
        }
        // If mkdirs failed and the folder does not exist, the files dir is used instead.
        return mediaDir != null && mediaDir.exists() ? mediaDir : context.getFilesDir();
    }

    /** Takes a photo of whoever is at the lock screen, when the intruder photos are switched on (isAutoTakePhoto) and the camera runs. */
    public static void takePhoto() {
        ImageCapture capture = imageCapture;
        // Returns silently unless startCamera has run, a capture use case exists and the
        // isAutoTakePhoto preference is true.
        if (capture == null || appContext == null || !PrefsHelper.Holder.instance.getPrefs().getBoolean("isAutoTakePhoto", false)) {
            return;
        }
        String pkg = PrefsHelper.Holder.instance.getPrefs().getString("currentPkName", "");
        // For package com.example.app at 1234567890123 ms the file is
        // com.example.app~1234567890123.jpg; an unset package gives ~1234567890123.jpg.
        File photoFile = new File(photoDirectory(appContext), pkg + "~" + System.currentTimeMillis() + ".jpg");
        capture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(), ContextCompat.getMainExecutor(appContext),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults output) {
                        Log.d("CameraHelper", "intruder photo " + photoFile);
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        Log.e("CameraHelper", "intruder photo failed", exception);
                    }
                });
    }
}

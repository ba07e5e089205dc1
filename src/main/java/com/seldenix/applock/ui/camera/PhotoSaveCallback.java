/*
 * Receives the result of one photo capture for a known target file: a failure is logged with its
 * exception, and a success is shown as a Toast and logged with the file's URI.
 */
package com.seldenix.applock.ui.camera;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraActivity activity;
    public final File photoFile;

    public PhotoSaveCallback(File file, CameraActivity activity) {
        this.photoFile = file;
        this.activity = activity;
    }

    @Override
    public void onError(ImageCaptureException exc) {
        Intrinsics.checkNotNullParameter(exc, "exc");
        Log.e("CameraXBasic", Intrinsics.stringPlus("Photo capture failed: ", exc.getMessage()), exc);
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // The message is built from the file passed in at construction, not from the output
        // results.
        String msg = Intrinsics.stringPlus("Photo capture succeeded: ", Uri.fromFile(this.photoFile));
        Toast.makeText(this.activity.getBaseContext(), msg, Toast.LENGTH_SHORT).show();
        Log.d("CameraXBasic", msg);
    }
}

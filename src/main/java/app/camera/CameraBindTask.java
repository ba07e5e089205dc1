/*
 * Builds the camera use cases and binds them to the front camera once the provider future has
 * finished. It reads the preview surface provider, the analysis executor and the lifecycle owner
 * from CameraHelper's static fields. It also stores a new ImageCapture there for later use. Each
 * run unbinds every earlier use case before binding again. Frames go to a BrightnessAnalyzer whose
 * results are thrown away. A failed bind is logged and clears the stored capture. Any other error,
 * checked ones included, is rethrown unchanged.
 */
package app.camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CameraBindTask implements Runnable {
    public final ListenableFuture cameraProviderFuture;

    public CameraBindTask(ListenableFuture cameraProviderFuture) {
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            // Blocks until the provider is ready. InterruptedException and ExecutionException
            // thrown here reach the outer catch.
            Object provider = cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(provider, "cameraProviderFuture.get()");
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) provider;
            Preview preview = new Preview.Builder().build();
            Preview.SurfaceProvider surfaceProvider = CameraHelper.previewSurfaceProvider;
            // Preview surface, executor and lifecycle owner must be set on CameraHelper before
            // this runs, or Intrinsics throws.
            if (surfaceProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewSurfaceProvider");
                // This line is never reached, because the helper above always throws.
                throw null;
            }
            preview.setSurfaceProvider(surfaceProvider);
            Intrinsics.checkNotNullExpressionValue(preview, "Builder()\n              \u2026review)\n                }");
            // A fresh capture replaces any earlier one on every run, before the bind is tried.
            CameraHelper.imageCapture = new ImageCapture.Builder().build();
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
            ExecutorService cameraExecutor = CameraHelper.cameraExecutor;
            if (cameraExecutor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
            // BrightnessAnalyzer runs on the shared executor, and its results go to a callback
            // that discards them.
            imageAnalysis.setAnalyzer(cameraExecutor, new BrightnessAnalyzer(IgnoreDoubleCallback.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(imageAnalysis, "Builder()\n              \u2026     })\n                }");
            CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
            Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_FRONT_CAMERA");
            try {
                // Unbinding first lets a repeated run bind the same use cases again without a
                // conflict.
                cameraProvider.unbindAll();
                LifecycleOwner lifecycleOwner = CameraHelper.mLifecycleOwner;
                if (lifecycleOwner == null) {
                    // The exception thrown here is a RuntimeException inside the inner try, so a
                    // missing lifecycle owner is logged as a binding failure instead of reaching
                    // the caller.
                    Intrinsics.throwUninitializedPropertyAccessException("mLifecycleOwner");
                    throw null;
                }
                cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, CameraHelper.imageCapture, imageAnalysis);
            } catch (Exception e) {
                // An unbound capture is dropped, so takePhoto sees no running camera.
                CameraHelper.imageCapture = null;
                Log.e("aaa", "Use case binding failed", e);
            }
        } catch (Throwable undeclared) {
            // Passes on the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from Future.get() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave run() without a throws clause;
        // the declared return value is never produced.
        throw (T) thrown;
    }
}

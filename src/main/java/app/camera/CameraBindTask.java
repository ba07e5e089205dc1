package app.camera;

import android.util.Log;

import e.e.b.k2;
import e.e.b.q3;
import e.e.b.v2;
import e.e.b.z2;
import e.t.n;

import f.k.c.a.a.a;

import h.r.b.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Binds the front camera's preview, still-capture and analysis use cases to the stored lifecycle
 * owner once the provider future completes.
 */
public final class CameraBindTask implements Runnable {
    public final a cameraProviderFuture;

    public CameraBindTask(a cameraProviderFuture) {
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            Intrinsics.e(cameraProviderFuture, "$cameraProviderFuture");
            // Blocks until the provider is available; checked exceptions from get() are rethrown
            // unchanged through sneakyThrow.
            Object provider = cameraProviderFuture.get();
            Intrinsics.d(provider, "cameraProviderFuture.get()");
            e.e.c.c_2 cameraProvider = (e.e.c.c_2) provider;
            q3 preview = new q3.b().e();
            q3.d_2 surfaceProvider = CameraHelper.mPreview;
            // Preview surface, executor and lifecycle owner must be set on CameraHelper before
            // this runs, or Intrinsics.l throws.
            if (surfaceProvider == null) {
                Intrinsics.l("mPreview");
                throw null;
            }
            preview.B(surfaceProvider);
            Intrinsics.d(preview, "Builder()\n              \u2026review)\n                }");
            // The capture use case is kept in CameraHelper so it can be reached after binding.
            CameraHelper.imageCapture = new z2.e_2().e();
            v2 imageAnalysis = new v2.c_2().e();
            ExecutorService cameraExecutor = CameraHelper.cameraExecutor;
            if (cameraExecutor == null) {
                Intrinsics.l("cameraExecutor");
                throw null;
            }
            imageAnalysis.z(cameraExecutor, new BrightnessAnalyzer(IgnoreDoubleCallback.INSTANCE));
            Intrinsics.d(imageAnalysis, "Builder()\n              \u2026     })\n                }");
            k2 cameraSelector = k2.a;
            Intrinsics.d(cameraSelector, "DEFAULT_FRONT_CAMERA");
            try {
                // Unbinds everything first so a repeated run does not try to bind the same use
                // cases twice.
                cameraProvider.d();
                n lifecycleOwner = CameraHelper.mLifecycleOwner;
                if (lifecycleOwner == null) {
                    Intrinsics.l("mLifecycleOwner");
                    throw null;
                }
                cameraProvider.a(lifecycleOwner, cameraSelector, preview, CameraHelper.imageCapture, imageAnalysis);
            } catch (Exception e) {
                // Binding failures are only logged, so the camera stays unbound without the caller
                // being told.
                Log.e("aaa", "Use case binding failed", e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from Future.get() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

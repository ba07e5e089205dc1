// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (its future is a
// com.google.common.util.concurrent.ListenableFuture). Binding marks the use cases bound until
// unbindAll() or the owner's ON_DESTROY.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The provider, already available: the future is complete. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Unlike CameraX, whose provider may still be initializing, the future here is always
        // already complete, so listeners added to it run at once.
        return new DoneFuture<>(INSTANCE);
    }

    public void unbindAll() {
        for (UseCase useCase : bound) UseCase.setBound(useCase, false);
        bound.clear();
    }

    /**
     * Unlike CameraX, this stub ignores cameraSelector (the real call fails when no camera
     * matches) and returns nothing instead of a Camera.
     */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        List<UseCase> these = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase == null) continue;
            if (bound.contains(useCase)) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a lifecycle.");
            }
            UseCase.setBound(useCase, true);
            bound.add(useCase);
            these.add(useCase);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : these) {
                    UseCase.setBound(useCase, false);
                    bound.remove(useCase);
                }
            }
        });
    }

    /** A ListenableFuture that already holds its value. */
    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}

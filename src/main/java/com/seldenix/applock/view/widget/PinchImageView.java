/*
 * The scale detector and a one-finger move both change a single Matrix, which is applied with
 * setImageMatrix. scale tracks the total zoom so each new factor can be clamped. Panning works
 * only above 1x and while no pinch is in progress.
 */
package com.seldenix.applock.view.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView the user zooms with two fingers (1x to 4x, around the fingers) and pans with one finger while zoomed. */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the MATRIX scale type the view draws the image through the image matrix instead of
        // fitting it to the view.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so the total stays between 1 and 4. At scale 3 a detector
                // factor of 2 becomes 4/3, and at scale 1.5 a factor of 0.5 becomes 1/1.5.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale <= 1f) {
                    // Back at 1x the matrix is reset, which also drops any pan, so the image
                    // returns to its unzoomed place.
                    zoom.reset();
                }
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f && !scaleDetector.isInProgress()) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(zoom);
        }
        // Updated on every event, so each one-finger move is measured from the previous event's
        // point and does not jump after a down or a pinch.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}

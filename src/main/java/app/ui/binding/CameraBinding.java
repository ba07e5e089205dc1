/*
 * Holds a camera layout's root, its capture button and the CameraX PreviewView used as the
 * viewfinder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final Button cameraCaptureButton;
    public final PreviewView viewFinder;

    /**
     * The button passed as action becomes cameraCaptureButton.
     */
    public CameraBinding(ConstraintLayout rootView, Button action, PreviewView viewFinder) {
        this.rootView = rootView;
        this.cameraCaptureButton = action;
        this.viewFinder = viewFinder;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}

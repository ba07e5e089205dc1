package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Camera screen: an action button and the CameraX preview.
 */
public final class CameraBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final Button actionButton;
    public final PreviewView previewView;

    public CameraBinding(ConstraintLayout rootView, Button action, PreviewView viewFinder) {
        this.rootView = rootView;
        this.actionButton = action;
        // viewFinder is exposed as previewView.
        this.previewView = viewFinder;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}

/*
 * Popup that shows a single image file in a PinchImageView, handing the file to Glide for loading
 * when the popup is created.
 */
package com.seldenix.applock.ui.unlock.pop;

import android.content.Context;

import com.seldenix.applock.R;
import com.seldenix.applock.view.widget.PinchImageView;
import com.lxj.xpopup.core.BasePopupView;

import com.bumptech.glide.Glide;

import java.io.File;

public final class ImagePop extends BasePopupView {

    private File imageFile;

    public ImagePop(Context context, File imageFile) {
        super(context);
        this.imageFile = imageFile;
    }

    public final File getImageFile() {
        return this.imageFile;
    }

    /**
     * A new file only takes effect on a later onCreate; an image that is already loaded is not
     * reloaded here.
     */
    public final void setImageFile(File file) {
        this.imageFile = file;
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_image_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final PinchImageView imageView = (PinchImageView)findViewById(R.id.image);
        Glide.with(getContext()).load(this.imageFile).into(imageView);
    }
}

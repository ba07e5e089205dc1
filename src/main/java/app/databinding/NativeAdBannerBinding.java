package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akin.ali.base.view.CommTitleView;
import com.zennolix.advert.nativead.NativeView;

public final class NativeAdBannerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button ggButton;
    public final View line;
    public final NativeView nativeView;
    public final View transparentView;
    public final ImageView ivAdIcon;
    public final ImageView adCloseIV;
    public final TextView iconAd;

    public NativeAdBannerBinding(ConstraintLayout rootView, Button ggButton, View line, CommTitleView titleView, NativeView nativeView, View transparentView, ImageView adIconIV, ImageView adCloseIV, TextView iconAd) {
        this.rootView = rootView;
        this.ggButton = ggButton;
        this.line = line;
        this.nativeView = nativeView;
        this.transparentView = transparentView;
        this.ivAdIcon = adIconIV;
        this.adCloseIV = adCloseIV;
        this.iconAd = iconAd;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

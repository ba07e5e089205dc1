/*
 * Binds the activity_vpn layout: a connect button, state and VIP images, a progress view, a circle
 * view, a server list label and a NativeView ad slot. inflate builds the whole tree with no parent
 * and wires each view by ID, and getRoot returns the screen's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akin.ali.base.view.CommTitleView;
import com.zennolix.advert.nativead.NativeView;

public final class NativeAdBannerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btConnect;
    public final View circle;
    public final NativeView nativeView;
    public final View progress;
    public final ImageView state;
    public final ImageView vip;
    public final TextView vpnList;

    /**
     * Arguments are positional; the View slots and the two ImageView slots must not be swapped,
     * because the compiler cannot tell them apart.
     */
    public NativeAdBannerBinding(ConstraintLayout rootView, Button btConnect, View circle, CommTitleView commLayout, NativeView nativeView, View progress, ImageView state, ImageView vip, TextView vpnList) {
        this.rootView = rootView;
        this.btConnect = btConnect;
        this.circle = circle;
        this.nativeView = nativeView;
        this.progress = progress;
        this.state = state;
        this.vip = vip;
        this.vpnList = vpnList;
    }

    /** The VPN screen (VpnActivity's ActivityVpnBinding): layout activity_vpn. */
    public static NativeAdBannerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied, so the caller
        // sets params when attaching. Lookups are not null-checked: a missing ID leaves that field
        // null rather than failing, and a view of another type fails with ClassCastException at
        // this call.
        View root = inflater.inflate(com.seldenix.vpn.R.layout.activity_vpn, null, false);
        return new NativeAdBannerBinding((ConstraintLayout) root, root.findViewById(com.seldenix.vpn.R.id.btConnect),
                root.findViewById(com.seldenix.vpn.R.id.circle), root.findViewById(com.seldenix.vpn.R.id.commLayout),
                root.findViewById(com.seldenix.vpn.R.id.nativeView), root.findViewById(com.seldenix.vpn.R.id.progress),
                root.findViewById(com.seldenix.vpn.R.id.state), root.findViewById(com.seldenix.vpn.R.id.vip),
                root.findViewById(com.seldenix.vpn.R.id.vpnList));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

package com.seldenix.applock.view.pop;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.seldenix.applock.R;

/**
 * The home screen's daily VPN pop-up: "connect" runs the given action (opening the VPN screen),
 * "close" only closes it.
 */
public final class PopDialog extends BasePopupView {
    private final Runnable onConnect;

    public PopDialog(Context context, Runnable onConnect) {
        super(context);
        this.onConnect = onConnect;
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_home_vpn;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.connect).setOnClickListener(v -> {
            // The pop is closed before the action runs. onConnect is called unchecked, so it must
            // not be null.
            dismiss();
            onConnect.run();
        });
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }
}

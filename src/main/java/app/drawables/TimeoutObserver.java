package app.drawables;

import com.freetech.vpn.logic.VpnStateService;

import e.t.w;

import h.r.b.Intrinsics;

/**
 * Observer that passes each new Integer value to the VPN service as the user timeout.
 */
public final class TimeoutObserver implements w {
   public final VpnStateService service;
    public TimeoutObserver(VpnStateService service){
        this.service=service;
    }
    @Override
    public final void a(Object  value) {
        VpnStateService service = this.service;
        // The cast throws if the observed value is not an Integer.
        Integer integer = (Integer) value;
        Intrinsics.e(service, "$ss");
        // Fails on a null value before it reaches setUserTimeout.
        Intrinsics.d(integer, "it");
        service.setUserTimeout(integer);
    }
}

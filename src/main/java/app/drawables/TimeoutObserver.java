/*
 * Observer that forwards each value it receives, as an Integer, to setUserTimeout on the
 * VpnStateService given at construction.
 */
package app.drawables;

import com.freetech.vpn.logic.VpnStateService;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutObserver implements Observer {
   public final VpnStateService service;
    public TimeoutObserver(VpnStateService service){
        this.service=service;
    }
    @Override
    public final void onChanged(Object  value) {
        // The cast throws ClassCastException for a non-Integer value, and the null check below
        // throws before a null can reach the service.
        Integer integer = (Integer) value;
        Intrinsics.checkNotNullParameter(service, "$ss");
        Intrinsics.checkNotNullExpressionValue(integer, "it");
        service.setUserTimeout(integer);
    }
}

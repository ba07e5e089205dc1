// Stand-in for the VPN engine's com.freetech.vpn.logic.VpnStateService (engine not published; a
// strongSwan-style bound service). There is no tunnel here: connect(profile) moves CONNECTING ->
// CONNECTED, disconnect() moves DISCONNECTING -> DISABLED, each change told to the listeners on the
// main thread, and a connection is dropped when the user timeout (minutes) runs out.
// Manifest: <service android:name="com.freetech.vpn.logic.VpnStateService"/>
package com.freetech.vpn.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.freetech.vpn.data.ServerInfo;

import java.util.ArrayList;
import java.util.List;

public class VpnStateService extends Service {
    /** Time the stand-in takes to bring a tunnel up or down. */
    private static final long STEP_MS = 500;

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VpnStateListener> listeners = new ArrayList<>();
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;
    private ServerInfo profile;
    private int userTimeoutMinutes;
    private long connectedAt;
    private final Runnable connected = () -> {
        connectedAt = System.currentTimeMillis();
        setState(State.CONNECTED);
        scheduleTimeout();
    };
    private final Runnable disabled = () -> {
        profile = null;
        setState(State.DISABLED);
    };
    private final Runnable timeout = this::disconnect;

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        SERVICE_UNAVAILABLE
    }

    /** Told of every change of getState()/getErrorState(). */
    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void registerListener(VpnStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    /** profile: "profile" = the ServerInfo to connect to. fromScratch: drop any current tunnel first. */
    public void connect(Bundle profile, boolean fromScratch) {
        ServerInfo server = profile == null ? null : (ServerInfo) profile.getSerializable("profile");
        if (server == null) throw new IllegalArgumentException("connect needs a \"profile\" ServerInfo");
        handler.removeCallbacks(connected);
        handler.removeCallbacks(disabled);
        handler.removeCallbacks(timeout);
        this.profile = server;
        errorState = ErrorState.NO_ERROR;
        setState(State.CONNECTING);
        handler.postDelayed(connected, STEP_MS);
    }

    public void disconnect() {
        handler.removeCallbacks(connected);
        handler.removeCallbacks(timeout);
        if (state == State.DISABLED || state == State.DISCONNECTING) return;
        setState(State.DISCONNECTING);
        handler.postDelayed(disabled, STEP_MS);
    }

    /** Minutes a connection may last (counted from CONNECTED); 0 or less: no limit. */
    public void setUserTimeout(int minutes) {
        userTimeoutMinutes = minutes;
        handler.removeCallbacks(timeout);
        if (state == State.CONNECTED) scheduleTimeout();
    }

    private void scheduleTimeout() {
        if (userTimeoutMinutes <= 0) return;
        long left = connectedAt + userTimeoutMinutes * 60_000L - System.currentTimeMillis();
        handler.postDelayed(timeout, Math.max(0, left));
    }

    private void setState(State newState) {
        state = newState;
        for (VpnStateListener listener : new ArrayList<>(listeners)) listener.stateChanged();
    }
}

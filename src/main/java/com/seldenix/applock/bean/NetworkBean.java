/*
 * Serializable record of ping, download, upload and time values as longs, plus an int type. Type
 * is final; the four longs can be changed through setters.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class NetworkBean implements Serializable {
    private long ping;
    private long down;
    private long upload;
    private long time;
    /**
     * Final and without a setter, so it can only be set at construction.
     */
    private final int type;

    public NetworkBean(long ping, long down, long upload, long time, int type) {
        this.ping = ping;
        this.down = down;
        this.upload = upload;
        this.time = time;
        this.type = type;
    }

    // Uses default values for the parameters whose bits are set in the mask
    public NetworkBean(long ping, long down, long upload, long time, int type, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 default ping, down and upload to 0, and bit 0x10 defaults type to 0.
        // Time is always the passed value, whatever the mask. Example: mask 5 zeroes ping and
        // upload and keeps down, time and type.
        this((mask & 1) != 0 ? 0L : ping, (mask & 2) != 0 ? 0L : down, (mask & 4) != 0 ? 0L : upload, time, (mask & 0x10) != 0 ? 0 : type);
    }


    public final long getDown() {
        return this.down;
    }


    public final long getPing() {
        return this.ping;
    }


    public final long getTime() {
        return this.time;
    }


    public final int getType() {
        return this.type;
    }


    public final long getUpload() {
        return this.upload;
    }

    public final void setDown(long down) {
        this.down = down;
    }


    public final void setPing(long ping) {
        this.ping = ping;
    }


    public final void setTime(long time) {
        this.time = time;
    }


    public final void setUpload(long upload) {
        this.upload = upload;
    }

}

/*
 * Parcelable holder for a speed as a long plus value, unit and title strings, all mutable; the
 * strings may be null. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so the two must change
 * together. The no-argument constructor yields speed 0 and null strings.
 */
package com.seldenix.applock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfoBean implements Parcelable {

    /**
     * The static field named CREATOR is what the Android Parcelable mechanism looks up to rebuild
     * instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private long speed;
    private String value;
    private String unit;
    private String title;

    public NetworkInfoBean(long speed, String value, String unit, String title) {
        this.speed = speed;
        this.value = value;
        this.unit = unit;
        this.title = title;
    }

    public final long getSpeed() {
        return this.speed;
    }


    public final String getTitle() {
        return this.title;
    }


    public final String getUnit() {
        return this.unit;
    }


    public final String getValue() {
        return this.value;
    }


    public final void setSpeed(long speed) {
        this.speed = speed;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


    public final void setUnit(String unit) {
        this.unit = unit;
    }


    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Null strings are appended as the text null.
        return new StringBuilder("NetworkInfoBean(speed=").append(this.speed).append(", value=").append(this.value).append(", unit=").append(this.unit).append(", title=").append(this.title).append(')').toString();
    }


    /**
     * 序列化
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write is guarded separately. With a null parcel nothing is written and no exception
        // is thrown.
        if (parcel != null) {
            parcel.writeLong(this.speed);
        }

        if (parcel != null) {
            parcel.writeString(this.value);
        }

        if (parcel != null) {
            parcel.writeString(this.unit);
        }

        if (parcel != null) {
            parcel.writeString(this.title);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * 反序列化
     */
    public static final class CREATOR implements Parcelable.Creator<NetworkInfoBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        public NetworkInfoBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the Parcel constructor, which reads the speed first and then the three
            // strings.
            return new NetworkInfoBean(parcel);
        }

        public NetworkInfoBean[] newArray(int size) {
            return new NetworkInfoBean[size];
        }

    }

    // Uses default values for the parameters whose bits are set in the mask
    public NetworkInfoBean(long speed, String value, String unit, String title, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 default speed, value, unit and title to 0 or null. For example, mask
        // 6 keeps speed and title but sets value and unit to null.
        this((mask & 1) != 0 ? 0L : speed, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : unit, (mask & 8) != 0 ? null : title);
    }

    public NetworkInfoBean(Parcel parcel) {
        // The read order must match writeToParcel: the long first, then value, unit and title.
        // Reading in any other order would shift the strings into the wrong fields.
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public NetworkInfoBean() {
        // Mask 15 is 1|2|4|8, so every parameter takes its default: speed 0 and three null
        // strings.
        this(0L, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }
}

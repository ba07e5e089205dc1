package com.seldenix.applock.bean;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app of the battery saver's list and whether it is selected to be stopped; Parcelable so the
 * list goes to the cleaning page in the fragment arguments.
 */
public class PowBean implements Parcelable {
    private final PackageInfo packageInfo;
    private boolean status;

    public PowBean(PackageInfo packageInfo, boolean status) {
        this.packageInfo = packageInfo;
        this.status = status;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, the PackageInfo first and then the
     * status byte; change both sides together.
     */
    protected PowBean(Parcel in) {
        packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
        status = in.readByte() != 0;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(packageInfo, flags);
        // The flag travels as one byte, 1 when selected and 0 otherwise; the reading side takes
        // any non-zero byte as true.
        dest.writeByte((byte) (status ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PowBean> CREATOR = new Creator<PowBean>() {
        @Override
        public PowBean createFromParcel(Parcel in) {
            return new PowBean(in);
        }

        @Override
        public PowBean[] newArray(int size) {
            return new PowBean[size];
        }
    };
}

/*
 * Mutable record of one scanned app: its ApplicationInfo, display name, memory size as a long, a
 * path, a status flag and a list of CacheInfo children. JunkBean holds lists of these and each one
 * holds its CacheInfo entries, forming a two-level tree.
 */
package com.seldenix.applock.bean;

import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanAppInfo {
    /**
     * Holds an ApplicationInfo that may be null; neither the constructor nor setIcon checks it, so
     * readers of getIcon must handle null.
     */
    private ApplicationInfo icon;
    private String appName;
    /**
     * Nothing here ties it to the sizes of the child entries; it changes only through the
     * constructor or setMemorySize.
     */
    private long memorySize;
    private String path;
    private boolean status;
    /**
     * The list reference must be non-null but may be empty. It is stored as given, so later
     * changes to the caller's list show through getChild.
     */
    private List<CacheInfo> child;

    public ScanAppInfo(ApplicationInfo icon, String appName, long memorySize, String path, boolean status, List<CacheInfo> child) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(child, "child");
        this.icon = icon;
        this.appName = appName;
        this.memorySize = memorySize;
        this.path = path;
        this.status = status;
        this.child = child;
    }


    public final String getAppName() {
        return this.appName;
    }

    public final List<CacheInfo> getChild() {
        return this.child;
    }

    public final ApplicationInfo getIcon() {
        return this.icon;
    }


    public final long getMemorySize() {
        return this.memorySize;
    }


    public final String getPath() {
        return this.path;
    }


    public final boolean getStatus() {
        return this.status;
    }

    public final void setAppName(String appName) {
        Intrinsics.checkNotNullParameter(appName, "<set-?>");
        this.appName = appName;
    }


    public final void setChild(List<CacheInfo> child) {
        Intrinsics.checkNotNullParameter(child, "<set-?>");
        this.child = child;
    }

    public final void setIcon(ApplicationInfo icon) {
        this.icon = icon;
    }


    public final void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }


    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

}

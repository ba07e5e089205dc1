/*
 * Groups a named list of ScanAppInfo entries with a status flag and a size held as a double. Name
 * and list are checked non-null in the constructor and setters. The list is stored as given, so
 * later changes the caller makes to it show through getAppList.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JunkBean {
    private String name;
    private List<ScanAppInfo> appList;
    private boolean status;
    /**
     * Stored as a double, unlike the long sizes in ScanAppInfo and CacheInfo. Nothing here derives
     * it from the list, so it changes only through the constructor or setSize.
     */
    private double size;

    public JunkBean(String name, List<ScanAppInfo> appList, boolean status, double size) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(appList, "appList");
        this.name = name;
        this.appList = appList;
        this.status = status;
        this.size = size;
    }

    public final List<ScanAppInfo> getAppList() {
        return this.appList;
    }


    public final String getName() {
        return this.name;
    }


    public final double getSize() {
        return this.size;
    }


    public final boolean getStatus() {
        return this.status;
    }


    public final void setAppList(List<ScanAppInfo> appList) {
        Intrinsics.checkNotNullParameter(appList, "<set-?>");
        this.appList = appList;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }


    public final void setSize(double size) {
        this.size = size;
    }


    public final void setStatus(boolean status) {
        this.status = status;
    }

}

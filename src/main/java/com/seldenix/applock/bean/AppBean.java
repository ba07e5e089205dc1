/*
 * Holds one installed app's package name, display name, icon and size, plus a selection flag.
 * Every field except the flag is fixed at construction.
 */
package com.seldenix.applock.bean;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppBean {
    private final String pkName;
    private final String appName;
    private final Drawable icon;
    private final long size;
    /**
     * The only mutable field, changed through setSelect, so selection can change without
     * rebuilding the bean.
     */
    private boolean isSelect;

    public AppBean(String pkName, String appName, Drawable icon, long size, boolean isSelect) {
        // Each check throws, naming the parameter, if that argument is null. Size and the flag are
        // not checked, and size has no range check, so a negative value is stored as given.
        Intrinsics.checkNotNullParameter(pkName, "pkName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.pkName = pkName;
        this.appName = appName;
        this.icon = icon;
        this.size = size;
        this.isSelect = isSelect;
    }

    // Uses the default size when its bit is set in the mask
    public AppBean(String pkName, String appName, Drawable icon, long size, boolean isSelect, int mask, DefaultConstructorMarker marker) {
        // Bit 8 stands for the fourth parameter. With mask 8, size becomes 0 whatever was passed;
        // with mask 0 the passed size is kept. No other bit changes anything here.
        this(pkName, appName, icon, (mask & 8) != 0 ? 0L : size, isSelect);
    }


    public final String getPkName() {
        return this.pkName;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getSize() {
        return this.size;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

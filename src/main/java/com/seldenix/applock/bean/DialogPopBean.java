/*
 * Immutable description of a dialog entry: a type string, an Activity class, and three ints passed
 * as icon, description and button text. Type and class are checked non-null; the ints are stored
 * unchecked.
 */
package com.seldenix.applock.bean;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogPopBean {
    private final int btnText;
    private final String type;

    /**
     * The bound on the type restricts this to Activity subclasses, so only an Activity type can be
     * stored.
     */
    private final Class<? extends Activity> className;
    private final int desc;
    private final int icon;

    public DialogPopBean(String type, Class<? extends Activity> className, int icon, int desc, int btnText) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(className, "className");
        this.type = type;
        this.className = className;
        this.icon = icon;
        this.desc = desc;
        this.btnText = btnText;
    }


    public final int getBtnText() {
        return this.btnText;
    }


    public final Class<? extends Activity> getClassName() {
        return this.className;
    }

    public final int getDesc() {
        return this.desc;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getType() {
        return this.type;
    }
}

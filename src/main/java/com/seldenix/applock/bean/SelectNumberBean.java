/*
 * Mutable entry pairing an int id and a number string with a selection flag.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SelectNumberBean {
    private int id;
    private boolean isSelect;
    /**
     * Held as a String, not a numeric type. The constructor and setNumber reject null but accept
     * any text.
     */
    private String number;

    public SelectNumberBean(int id, boolean isSelect, String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.id = id;
        this.isSelect = isSelect;
        this.number = number;
    }

    public final int getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }


    public final boolean isSelect() {
        return this.isSelect;
    }


    public final void setId(int id) {
        this.id = id;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }


    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

}

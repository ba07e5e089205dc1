/*
 * Mutable entry pairing an int id and an int image id with a name string that the constructor and
 * setName keep non-null.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsBean {
    private String name;
    private int id;
    private int imageId;

    /**
     * id and imageId share a type, so swapping them is not caught at compile time.
     */
    public ToolsBean(int id, int imageId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.imageId = imageId;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }


    public final int getImageId() {
        return this.imageId;
    }


    public final String getName() {
        return this.name;
    }


    public final void setId(int id) {
        this.id = id;
    }


    public final void setImageId(int imageId) {
        this.imageId = imageId;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

}

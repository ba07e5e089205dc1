/*
 * Mutable entry with an int id, an int icon and three strings: title, content and center. All
 * three strings are checked non-null in the constructor and in their setters, so the getters never
 * return null; the ints accept any value.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SeniorBean {
    private String title;
    private String content;
    private int id;
    private int icon;
    private String center;

    /**
     * The two ints come first, then title, content and center. The three strings share a type, so
     * passing them in the wrong order is not caught at compile time.
     */
    public SeniorBean(int id, int icon, String title, String content, String center) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(center, "center");
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.center = center;
    }

    public final String getCenter() {
        return this.center;
    }

    public final void setCenter(String center) {
        Intrinsics.checkNotNullParameter(center, "<set-?>");
        this.center = center;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}

/*
 * Mutable entry with a type, a title, content text and an int icon. Every string field is checked
 * non-null in the constructor and in its setter, so the getters never return null; the icon int is
 * stored unchecked.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

public final class FunBean {
    private String title;
    private int icon;
    private String type;
    private String content;

    public final String getContent() {
        return this.content;
    }


    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Parameters come in the order type, title, content, icon, which differs from the field order.
     * All three strings share a type, so passing them swapped compiles but stores them in the
     * wrong fields.
     */
    public FunBean(String type, String title, String content, int icon) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.type = type;
        this.title = title;
        this.content = content;
        this.icon = icon;
    }


    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }


    public final void setIcon(int icon) {
        this.icon = icon;
    }


    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }


    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

}

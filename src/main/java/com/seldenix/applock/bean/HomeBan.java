/*
 * Mutable entry pairing an int id and an int image id with title and content text. Title and
 * content are checked non-null in the constructor and in their setters; the two ints accept any
 * value.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBan {
    private String title;
    private String content;
    private int id;
    private int imageId;

    /**
     * Both ints come first, then the two strings. Because id and imageId share a type, swapping
     * them is not caught at compile time.
     */
    public HomeBan(int id, int imageId, String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.imageId = imageId;
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }


    public final int getImageId() {
        return this.imageId;
    }


    public final String getTitle() {
        return this.title;
    }


    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(int id) {
        this.id = id;
    }


    public final void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}

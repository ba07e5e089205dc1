/*
 * Mutable record of one cache entry: a name, a path, a size as a long, a status flag and an
 * optional DocumentFile handle. Name and path are checked non-null in the constructor and in their
 * setters. The document file and the primitive fields accept any value.
 */
package com.seldenix.applock.bean;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheInfo {
    private String name;
    private String path;
    private long size;
    private boolean status;
    /**
     * May be null, whether set by the constructor or by setDocumentFile, so readers of
     * getDocumentFile must handle null.
     */
    private DocumentFile documentFile;

    public CacheInfo(String name, String path, long size, boolean status, DocumentFile documentFile) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.size = size;
        this.status = status;
        this.documentFile = documentFile;
    }

    // Uses a null document file when its bit is set in the mask
    public CacheInfo(String name, String path, long size, boolean status, DocumentFile documentFile, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 (16) stands for the fifth parameter: with mask 16 the document file is forced
        // to null, so a caller can omit it.
        this(name, path, size, status, (mask & 0x10) != 0 ? null : documentFile);
    }


    public final DocumentFile getDocumentFile() {
        return this.documentFile;
    }


    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }


    public final long getSize() {
        return this.size;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setDocumentFile(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }


    public final void setName(String name) {
        // The setter checks for null the same way the constructor does, so name can never become
        // null after construction.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }


    public final void setSize(long size) {
        this.size = size;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

}

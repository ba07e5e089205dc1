/*
 * Mutable record of one photo file: its name, its File handle, a time string, a package-name
 * string and a selection flag. Every reference field is checked non-null in the constructor and in
 * its setter, so the getters never return null; the flag has no check.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PhotoBean {
    private String fileName;
    private File file;
    /**
     * Held as a String, not a timestamp, so nothing in this class parses or validates it.
     */
    private String fileTime;
    private String filePkName;
    private boolean isSelect;

    /**
     * Throws on the first null among fileName, file, fileTime and filePkName, in that order,
     * before any field is assigned.
     */
    public PhotoBean(String fileName, File file, String fileTime, String filePkName, boolean isSelect) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(fileTime, "fileTime");
        Intrinsics.checkNotNullParameter(filePkName, "filePkName");
        this.fileName = fileName;
        this.file = file;
        this.fileTime = fileTime;
        this.filePkName = filePkName;
        this.isSelect = isSelect;
    }


    public final File getFile() {
        return this.file;
    }


    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePkName() {
        return this.filePkName;
    }


    public final String getFileTime() {
        return this.fileTime;
    }


    public final boolean isSelect() {
        return this.isSelect;
    }


    public final void setFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<set-?>");
        this.file = file;
    }


    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }


    public final void setFilePkName(String filePkName) {
        Intrinsics.checkNotNullParameter(filePkName, "<set-?>");
        this.filePkName = filePkName;
    }


    public final void setFileTime(String fileTime) {
        Intrinsics.checkNotNullParameter(fileTime, "<set-?>");
        this.fileTime = fileTime;
    }


    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

}

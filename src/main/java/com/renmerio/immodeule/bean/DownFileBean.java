/*
 * Describes one downloadable file by name, size, URL, a function name and an open-elsewhere flag,
 * and can cross Android component boundaries as a Parcelable. writeToParcel writes the five fields
 * in a fixed order, and both readFromParcel and the Parcel constructor read them back in that same
 * order. A field added, removed or moved in one of the three must change in all of them, or every
 * later value is read into the wrong field.
 */
package com.renmerio.immodeule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownFileBean implements Parcelable {
    private String fileName;
    /**
     * Kept as a string, not a number, so no size arithmetic or unit conversion happens here.
     */
    private String fileSize;
    private String fileUrl;
    private String funcName;
    private boolean isOpenByOtherApp;

    public boolean isOpenByOtherApp() {
        return isOpenByOtherApp;
    }

    public void setOpenByOtherApp(boolean openByOtherApp) {
        isOpenByOtherApp = openByOtherApp;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.fileSize);
        dest.writeString(this.fileUrl);
        dest.writeString(this.funcName);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isOpenByOtherApp ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.fileName = source.readString();
        this.fileSize = source.readString();
        this.fileUrl = source.readString();
        this.funcName = source.readString();
        // Any non-zero byte reads back as true.
        this.isOpenByOtherApp = source.readByte() != 0;
    }

    public DownFileBean() {
    }

    protected DownFileBean(Parcel in) {
        this.fileName = in.readString();
        this.fileSize = in.readString();
        this.fileUrl = in.readString();
        this.funcName = in.readString();
        this.isOpenByOtherApp = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparcelling;
     * it delegates to the Parcel constructor.
     */
    public static final Creator<DownFileBean> CREATOR = new Creator<DownFileBean>() {
        @Override
        public DownFileBean createFromParcel(Parcel source) {
            return new DownFileBean(source);
        }

        @Override
        public DownFileBean[] newArray(int size) {
            return new DownFileBean[size];
        }
    };
}

/*
 * Holds the file path, type and size of an image to be uploaded, and lets Android copy it across a
 * Parcel. The write method and both read paths (the Parcel constructor and readFromParcel) use the
 * same field order: path, type, then size. The CREATOR is what Android calls to rebuild an
 * instance, and it goes through the Parcel constructor.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImageData implements Parcelable {
    private String filePath;
    private String fileType;
    /**
     * Stored as a double; the code sets no unit for it.
     */
    private double fileSize;

    public String getFilePath() {
        return filePath;
    }

    public double getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * Refills an existing instance rather than making a new one. It must read in the same order as
     * writeToParcel, or each field gets the wrong value.
     */
    public void readFromParcel(Parcel dest) {
        this.filePath=dest.readString();
        this.fileType=dest.readString();
        this.fileSize=dest.readDouble();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (two strings, then a double) is the wire format. Change it only together with
     * the constructor and readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileType);
        dest.writeDouble(fileSize);
    }
    public UploadImageData() {
    }

    /**
     * Used by CREATOR. It reads in the same order that writeToParcel writes.
     */
    public UploadImageData(Parcel in) {
        this.filePath = in.readString();
        this.fileType = in.readString();
        this.fileSize = in.readDouble();
    }

    public static final Parcelable.Creator<UploadImageData> CREATOR = new Parcelable.Creator<UploadImageData>() {
        @Override
        public UploadImageData createFromParcel(Parcel source) {
            return new UploadImageData(source);
        }

        @Override
        public UploadImageData[] newArray(int size) {
            return new UploadImageData[size];
        }
    };
}
